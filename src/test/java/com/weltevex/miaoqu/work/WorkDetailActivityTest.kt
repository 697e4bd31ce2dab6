/*
 * Checks the work detail screen: the fields shown after tapping the first works row, a like button
 * that toggles its selected state, descriptions chosen by keywords in the title, and the download
 * of the cover URL. Downloads run against local servers. A full body is saved into Pictures with
 * its path in the toast. An empty URL or a 404 is reported and leaves no file. A body cut off
 * partway is reported, and the partial file must not stay open in this process.
 */
package com.weltevex.miaoqu.work

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.open
import com.weltevex.miaoqu.openTab
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WorkDetailActivityTest {

    private val pictures: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /**
     * Runs before each test and mounts an external directory, so the public Pictures path resolves
     * under it.
     */
    @Before
    fun holdStoragePermission() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    private fun WorkDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * With coverUrl left null, putExtra stores a null string, which the screen reports as an empty
     * URL.
     */
    private fun openWork(title: String, coverUrl: String? = null): WorkDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity::class.java)
            .putExtra(WorkDetailActivity.EXTRA_WORK_TITLE, title)
            .putExtra(WorkDetailActivity.EXTRA_WORK_COVER_URL, coverUrl)
        return Robolectric.buildActivity(WorkDetailActivity::class.java, intent).setup().get()
    }

    /** Taps 下载原图 and idles the main looper until the download has toasted its result. */
    private fun WorkDetailActivity.download(): String {
        findViewById<View>(R.id.btnDownloadOriginal).performClick()
        // The download completes asynchronously and toasts on the main looper, so each round idles
        // the looper and sleeps 10 ms. After at most 500 rounds, or at the first toast other than
        // the start message, it returns that toast.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val toast = ShadowToast.getTextOfLatestToast()
            if (toast != "开始下载图片...") return toast
            Thread.sleep(10)
        }
        // If the start toast is still the latest after all rounds, it is returned, so the caller's
        // assertion fails and shows it.
        return ShadowToast.getTextOfLatestToast()
    }

    private fun serve(status: Int, body: ByteArray): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

    @Test
    fun tappedWorkShowsItsDetailAndTheLikeIconToggles() {
        val (main, list) = openTab(R.id.tabWork, R.id.rvWorks)
        val detail = list.open(0, main, WorkDetailActivity::class.java)

        assertEquals("魔法少女", detail.text(R.id.tvTitle))
        assertEquals("by 幻想师", detail.text(R.id.tvAuthor))
        assertEquals("1.3万", detail.text(R.id.tvLikesCount))
        assertEquals("2.3万", detail.text(R.id.tvCommentsCount))
        assertTrue(detail.text(R.id.tvDescription).contains("以魔法少女为主题"))

        val like = detail.findViewById<TextView>(R.id.ivLike)
        assertEquals("赞", like.text.toString())
        // background.current is the drawable that the state selector shows now, so a different one
        // after the click proves that the selected state changed it.
        val unliked = like.background.current
        like.performClick()
        assertTrue(like.isSelected)
        assertNotSame(unliked, like.background.current)
        like.performClick()
        assertFalse(like.isSelected)
    }

    @Test
    fun eachKeywordTitleGetsTheTextWrittenForIt() {
        assertTrue(openWork("魔法森林").text(R.id.tvDescription).contains("充满魔法气息的神秘森林"))
        assertTrue(openWork("波普艺术").text(R.id.tvDescription).contains("波普艺术风格作品"))
        assertTrue(openWork("几何艺术").text(R.id.tvDescription).contains("以几何形状为基本元素"))
    }

    @Test
    fun downloadWritesTheServedImageIntoPictures() {
        // The 3000 bytes step through the byte range and wrap around, so a truncated or shifted
        // copy fails assertArrayEquals.
        val image = ByteArray(3000) { it.toByte() }
        val server = serve(200, image)
        try {
            val toast = openWork("像素世界", "http://127.0.0.1:${server.address.port}/cover.png").download()

            val saved = pictures.listFiles()!!.single()
            // The saved name ends in .jpg even though the served path ends in .png.
            assertTrue(saved.name.matches(Regex("MiaoQu_\\d+\\.jpg")))
            assertArrayEquals(image, saved.readBytes())
            assertEquals("图片已保存到: ${saved.absolutePath}", toast)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun emptyUrlIsRefusedAndFailedReadIsReported() {
        assertEquals("图片URL为空，无法下载", openWork("像素世界").download())

        val server = serve(404, ByteArray(0))
        try {
            val url = "http://127.0.0.1:${server.address.port}/missing.png"
            assertEquals("下载失败: $url", openWork("像素世界", url).download())
        } finally {
            server.stop(0)
        }
        // Neither the empty URL nor the 404 may leave a file in Pictures.
        assertTrue(pictures.listFiles().isNullOrEmpty())
    }

    @Test
    fun readThatBreaksPartwayIsReportedAndLeavesNoFileOpen() {
        // A raw socket on loopback with a backlog of 1, so the reply can be cut off in the middle
        // of its body.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        // Glide asks for the cover too, so every connection gets the same broken answer.
        thread {
            // accept throws once finally closes the socket; runCatching turns that into null, and
            // the loop then ends on isClosed.
            while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // Reads and discards the request header lines up to the blank line before
                // answering.
                while (request.readLine().orEmpty().isNotEmpty()) Unit
                // One 1 KB chunk of a chunked body, then the connection drops before the last chunk.
                socket.getOutputStream().write(
                    "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n".toByteArray() +
                        ByteArray(1024) + "\r\n".toByteArray()
                )
            }
        }
        try {
            val toast = openWork("像素世界", "http://127.0.0.1:${server.localPort}/cover.png").download()

            assertTrue(toast, toast.startsWith("下载失败: "))
            // A partial file is expected to exist. Each entry in /proc/self/fd, which exists on
            // Linux, is a link to a file this process holds open, and an entry that cannot be read
            // counts as empty.
            val partial = pictures.listFiles()!!.single().canonicalPath
            val open = File("/proc/self/fd").listFiles()!!.map { fd ->
                runCatching { Files.readSymbolicLink(fd.toPath()).toString() }.getOrDefault("")
            }
            // The partial file's path must not be among this process's open descriptors.
            assertFalse(partial in open)
        } finally {
            server.close()
        }
    }
}
