/*
 * Covers the avatar download button. When storage access is held, a tap queues one DownloadManager
 * request into a Miaoqu folder under Pictures. When it is not held, a PerMissionDialog appears:
 * cancel closes it and starts nothing, while the action button stores the ruancang flag and opens
 * the all-files-access settings for a result. When that result comes back, the permission state at
 * that moment decides whether the download then runs.
 */
package com.weltevex.miaoqu.header

import android.app.Activity
import android.app.AppOpsManager
import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.dial.PerMissionDialog
import com.weltevex.miaoqu.open
import com.weltevex.miaoqu.openTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AvatarDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the shadow of the DownloadManager service as it is at that
     * moment.
     */
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    @Before
    fun addExternalStorage() {
        // Runs before each test and mounts an external directory, so the public Pictures path
        // resolves under it.
        ShadowEnvironment.addExternalDir("sdcard")
    }

    private fun holdStoragePermission(held: Boolean) {
        // MODE_ERRORED represents refusal; the mode is set on the MANAGE_EXTERNAL_STORAGE app op
        // for this uid and package.
        val mode = if (held) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    /** Opens the twelfth avatar of the grid. */
    private fun openAvatar(): AvatarDetailActivity {
        val (main, grid) = openTab(R.id.tabHeader, R.id.rvAvatars)
        // Position 11 is the twelfth cell, and its id extra is checked to be 12.
        return grid.open(11, main, AvatarDetailActivity::class.java)
    }

    private fun AvatarDetailActivity.tapDownload(): PerMissionDialog? {
        findViewById<View>(R.id.btnDownload).performClick()
        // Returns null if no dialog has been shown; the cast fails if the latest dialog is of
        // another type.
        return ShadowDialog.getLatestDialog() as PerMissionDialog?
    }

    @Test
    fun tappedAvatarDownloadsIntoPicturesWhenPermissionIsHeld() {
        val detail = openAvatar()
        val url = "https://down.medibangpaint.cn/039/53091751095364_890b28b1cbed63242b.png"
        assertEquals(url, detail.intent.getStringExtra(AvatarDetailActivity.EXTRA_IMAGE_URL))
        assertEquals(12, detail.intent.getIntExtra(AvatarDetailActivity.EXTRA_AVATAR_ID, 0))

        // This test never sets a refusal, so the tap must download at once without showing a
        // dialog.
        assertNull(detail.tapDownload())

        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(url, request.uri.toString())
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = File(request.destination.path!!)
        assertEquals(File(picturesDir, "Miaoqu"), saved.parentFile)
        // The name carries the avatar id followed by a run of digits, for example avatar_12_ then
        // digits then .png.
        assertTrue(saved.name.matches(Regex("avatar_12_\\d+\\.png")))
        assertEquals("开始下载图片", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionTheDialogCancelsOrAsksAndStoresTheFlag() {
        holdStoragePermission(false)
        val detail = openAvatar()

        val dialog = detail.tapDownload()!!
        assertTrue(dialog.isShowing)
        assertEquals("尊敬的用户，用于下载图片等场景体验，需要您的存储权限",
            dialog.findViewById<TextView>(R.id.dialogTips).text.toString())
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog.isShowing)
        // Cancel must not start anything, not even the settings screen.
        assertNull(shadowOf(detail).nextStartedActivity)

        detail.tapDownload()!!.findViewById<View>(R.id.action).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(app.getSharedPreferences("miaoqu", Context.MODE_PRIVATE).getBoolean("ruancang", false))
        // The settings screen is started for a result, so the activity is called back when it
        // returns.
        val asked = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.action)
        assertEquals("package:${app.packageName}", asked.dataString)
        // Nothing is queued before the user has answered the settings screen.
        assertEquals(0, downloads.requestCount)
    }

    private fun answerPermission(granted: Boolean): Int {
        holdStoragePermission(false)
        val detail = openAvatar()
        detail.tapDownload()!!.findViewById<View>(R.id.action).performClick()
        val asked = shadowOf(detail).nextStartedActivityForResult.intent

        holdStoragePermission(granted)
        // The result code is CANCELED in both the granted and refused cases, so only the app op
        // set just before decides whether a request is queued.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_CANCELED, null)
        return downloads.requestCount
    }

    @Test
    fun grantedAnswerDownloads() {
        assertEquals(1, answerPermission(granted = true))
    }

    @Test
    fun refusedAnswerDownloadsNothing() {
        assertEquals(0, answerPermission(granted = false))
    }
}
