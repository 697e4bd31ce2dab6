/*
 * Shows one avatar image full size from the URL passed in its intent and lets the user save it to
 * shared storage. When SerialConfig.adFlag is 1, a feed ad is placed in feedContainer on create,
 * and a reward ad is requested before each download; the download runs whether that ad succeeds or
 * fails. Downloading first checks MANAGE_EXTERNAL_STORAGE. Without it, a reused PerMissionDialog
 * appears, its action requests the permission through XXPermissions, and only the grant callback
 * starts the download, so a denial or a cancel ends the flow with nothing shown.
 */
package com.weltevex.miaoqu.header

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.SerialConfig
import com.weltevex.miaoqu.ad.AdUtil
import com.weltevex.miaoqu.databinding.ActivityAvatarDetailBinding
import com.weltevex.miaoqu.dial.PerMissionDialog

import java.io.File

class AvatarDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAvatarDetailBinding
    private var imageUrl: String? = null
    /**
     * Stays 0 when the intent carries no id, and it only feeds the file name.
     */
    private var avatarId: Int = 0

    /**
     * Built on first need and kept for later taps, so one dialog instance serves the whole
     * activity.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    companion object {
        // 权限请求码
        const val PERMISSION_REQUEST_CODE = 1001

        // 传递数据的键
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_AVATAR_ID = "extra_avatar_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar_detail)

        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(this, binding.feedContainer)
        }

        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        // A missing URL leaves imageUrl null, so no image loads and a download attempt shows the
        // invalid-address toast instead.
        avatarId = intent.getIntExtra(EXTRA_AVATAR_ID, 0)

        initView()
        setupListeners()

    }

    private fun initView() {
        // 加载图片
        imageUrl?.let { url ->
            Glide.with(this)
                .load(url)
                .into(binding.ivAvatarLarge)
        }
    }

    private fun setupListeners() {
        // 返回按钮点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 下载按钮点击事件
        binding.btnDownload.setOnClickListener {
            // Downloads run only once the permission is granted. Otherwise the dialog opens, and
            // the download is started from requestPermissionList instead.
            checkManagePermissions {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(
                        this,
                        object : AdUtil.AdListener {
                            override fun onSuccess() {
                                downloadImage();
                            }

                            override fun onFailure() {
                                downloadImage();
                            }
                        })
                } else {
                    downloadImage();
                }
            }
        }
    }

    fun downloadImage() {
        // 下载图片
        imageUrl?.let { url ->
            try {

                // The timestamp keeps names unique across repeated saves: id 7 at clock value 123
                // ms gives avatar_7_123.png.
                val fileName = "avatar_${avatarId}_${System.currentTimeMillis()}.png"
                val downloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    setTitle("下载头像")
                    setDescription("正在下载头像图片...")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The file lands under Pictures/Miaoqu in public external storage, and the
                    // system notification stays after completion.
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_PICTURES,
                        File.separator + "Miaoqu" + File.separator + fileName
                    )
                }

                // enqueue hands the transfer to the system service and returns at once, so the
                // toast means the download was queued, not finished.
                downloadManager.enqueue(request)
                Toast.makeText(this, "开始下载图片", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "下载失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } ?: Toast.makeText(this, "图片地址无效", Toast.LENGTH_SHORT).show()
    }

    private fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        val perMissionData: MutableList<String> = java.util.ArrayList()
        perMissionData.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        if (!XXPermissions.isGranted(this, perMissionData)) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess.invoke()
        }
    }

    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(this)
        }
        // The callback and text are set on every show, so a reused dialog always carries the
        // current handlers.
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                val perMissionData: MutableList<String> = java.util.ArrayList()
                perMissionData.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                requestPermissionList(perMissionData)
            }

            // Cancel only dismisses, which the dialog itself does after this call.
            override fun onCancel() {

            }
        })

        mPerMissionDialog?.setTips("尊敬的用户，用于下载图片等场景体验，需要您的存储权限")
        mPerMissionDialog?.show()
    }

    private fun requestPermissionList(permissionList: MutableList<String>) {
        XXPermissions.with(this)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                // Runs the same ad-then-download sequence as the download button, so the download
                // the user asked for proceeds without tapping again.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (SerialConfig.adFlag == 1) {
                        AdUtil.requestRewardAd(
                            this@AvatarDetailActivity,
                            object : AdUtil.AdListener {
                                override fun onSuccess() {
                                    downloadImage();
                                }

                                override fun onFailure() {
                                    downloadImage();
                                }
                            })
                    } else {
                        downloadImage();
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                }
            })
    }
}
