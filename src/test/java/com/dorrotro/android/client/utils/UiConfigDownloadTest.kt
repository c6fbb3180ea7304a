/*
 * A MockWebServer serves toc.json, ui_cfg.json and media.zip, records each request's method and
 * path, and answers HEAD with headers only. download starts UiConfig.downloadUiConfig, polls its
 * Promise for up to 30 seconds, idles the main looper and checks the final state. The first test
 * checks the text and image that come into use and the exact requests, then that a repeat sends
 * only HEAD for toc.json; the second serves a toc that is an object instead of a list and expects
 * Error.
 */
package com.dorrotro.android.client.utils

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorrotro.android.client.appsdk_plus.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 25's UI configuration download: toc.json names the files, ui_cfg.json's texts and media.zip's images are used, and an unchanged toc.json is all that is asked again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiConfigDownloadTest {
    private val image = byteArrayOf(1, 2, 3, 4)
    /**
     * A thread-safe list, because the dispatcher adds from server threads while the test thread
     * reads it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * A var so a test can change what toc.json returns before it downloads.
     */
    private var toc = """["default/ui_cfg.json","and/media.zip"]"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add("${request.method} ${request.path}")
                // Keyed by path; any other path returns 404 straight away, skipping the headers
                // below.
                val body = when (request.path) {
                    "/cfg/toc.json" -> toc.toByteArray()
                    "/cfg/default/ui_cfg.json" -> """{"pending_auths_view":{"strings":{"pending_auth_request_to_sign_in":"Approve this sign-in?"}}}""".toByteArray()
                    "/cfg/and/media.zip" -> ByteArrayOutputStream().also { out ->
                        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("media/")); it.putNextEntry(ZipEntry("media/logo.png")); it.write(image) }
                    }.toByteArray()
                    else -> return MockResponse().setResponseCode(404)
                }
                // The same Last-Modified for every file on every request, so nothing looks changed
                // on a second download.
                val response = MockResponse().setHeader("Last-Modified", "Wed, 16 Dec 2026 10:00:00 GMT").setHeader("Connection", "close")
                return if (request.method == "HEAD") response else response.setBody(Buffer().write(body))
            }
        }
        // Port 0 binds any free port on loopback.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun download(outcome: Promise.Type = Promise.Type.Then) {
        // The base URL ends in /cfg, and the file names from the toc are resolved under it.
        val promise = UiConfig.downloadUiConfig(app, server.url("/cfg").toString())
        val deadline = System.currentTimeMillis() + 30_000
        // None means not yet resolved; at the deadline the loop just stops, and the assertion
        // below reports the requests and the promise's value.
        while (promise.state == Promise.Type.None && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // Runs any callbacks posted to the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$requests ${promise.value}", outcome, promise.state)
    }

    @Test
    fun theServersTextsAndMediaAreUsedAndAnUnchangedTocIsNotFetchedAgain() {
        // Clears UiConfig's static wrapper and file info map so state from another test is not
        // taken as already downloaded.
        UiConfig.jsonWrapper = null
        UiConfig.FileInfoMap.fileInfos.clear()
        download()
        // The R.string id is the fallback; the match shows the downloaded text was used instead.
        assertEquals("Approve this sign-in?", UiConfig.getText(app, UIConfigTags.LEVELS_PENDING_AUTHS_VIEW, "pending_auth_request_to_sign_in", R.string.nnl_appsdk_plus_request_to_sign_in))
        // The zip was unpacked into filesDir/nnl_ui_cfg with its media/ path kept.
        assertArrayEquals(image, File(app.filesDir, "nnl_ui_cfg/media/logo.png").readBytes())
        // Each file in the toc gets a HEAD and then a GET, in the toc's order.
        assertEquals(listOf("GET /cfg/toc.json", "HEAD /cfg/default/ui_cfg.json", "GET /cfg/default/ui_cfg.json", "HEAD /cfg/and/media.zip", "GET /cfg/and/media.zip"), requests)

        requests.clear()
        download()
        // With the same Last-Modified and the recorded file info, only toc.json's headers are
        // checked again.
        assertEquals(listOf("HEAD /cfg/toc.json"), requests)
    }

    @Test
    fun aTocThatIsNoListOfNamesRejectsTheDownload() {
        // Cleared so the download does not stop at an unchanged toc from earlier.
        UiConfig.FileInfoMap.fileInfos.clear()
        toc = """{"files":["default/ui_cfg.json"]}"""
        download(Promise.Type.Error)
    }
}
