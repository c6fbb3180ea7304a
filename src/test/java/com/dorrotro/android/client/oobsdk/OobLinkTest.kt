package com.dorrotro.android.client.oobsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/** Job 23's rules: how OOBHandlerActivity reads a link_data deep link (good, garbled, absent) and what the user is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OobLinkTest {
    @get:Rule
    val uaf = UafServerRule()
    private val server get() = uaf.server

    @After
    fun stop() {
        OobReceiver.instance().setCompletionListener(null)
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(link: String): Pair<OOBHandlerActivity, Pair<ResultType, String?>> {
        var result: Pair<ResultType, String?>? = null
        OobReceiver.instance().setAppSDK2(AppSDK2(host.application, ProtocolType.UAF))
        OobReceiver.instance().setCompletionListener(object : OobReceiver.ICompletionListener {
            override fun onComplete(activity: Activity?, res: ResultType, refId: String?, op: AppSDK2.Operation?) { result = res to refId }
        })
        val handler = Robolectric.buildActivity(OOBHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        LibraryState.pump(host) { result != null }
        return handler to result!!
    }

    private fun linkData(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    @Test
    fun aGoodLinkCarriesItsDataToTheServerAndBadOnesAreInvalid() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        val data = "${server.url}|a|1|ref-9"
        val (good, reached) = open("https://app.example.org/oob?link_data=" + linkData("""{"oobData":"$data"}"""))
        assertEquals(data, good.oobData)
        assertEquals(OobReceiver.MessageType.OOB_APPLINK, good.messageType)
        // the session reference read from the link comes back with the result
        assertEquals("ref-9", reached.second)
        assertEquals(ResultType.FAILURE, reached.first) // nothing is registered to approve with

        // garbled data (the decoder drops what is not base64, leaving no JSON) leaves nothing to process
        val (garbled, refused) = open("https://app.example.org/oob?link_data=%25%25%25")
        assertNull(garbled.oobData)
        assertEquals(ResultType.INVALID_QR, refused.first)

        // without link_data the link is read as a scanned code, and a bare address is not one
        val (plain, notACode) = open("https://app.example.org/oob")
        assertEquals(OobReceiver.MessageType.OOB_QR_CODE, plain.messageType)
        assertEquals(ResultType.INVALID_QR, notACode.first)
    }
}
