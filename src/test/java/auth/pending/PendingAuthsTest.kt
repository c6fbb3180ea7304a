/*
 * Runs a UAF registration and a pending sign-in against the server that UafServerRule provides.
 * The test registers the phone through AppSDKPlus, queues one pending auth on the server and shows
 * the pending auths fragment. It checks the row's text and remaining time, rejects the sign-in and
 * waits for the empty text. The server records each operation it receives, and the final check
 * fixes their order from registration through listing, starting, cancelling and listing again.
 * Each wait goes through LibraryState.pump with the condition the next step needs.
 */
package auth.pending

import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.R
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.oobsdk.OobReceiver
import com.dorrotro.android.client.utils.ActivityProxy
import com.google.gson.JsonObject
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/** Job 24's pending approvals: PendingAuthsFragment lists the server's waiting sign-in; rejecting it cancels it there and the list reloads empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingAuthsTest {
    @get:Rule
    val uaf = UafServerRule()
    private val server get() = uaf.server

    @After
    fun stop() {
        // Keys made by this test's registration are cleared so they do not reach later tests.
        AndroidKeyStoreStandIn.keys.clear()
    }

    @Test
    fun listsAWaitingSignInAndRejectsIt() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The package info gets one signature before any SDK object is created.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val config = AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF)
        // the phone is registered with the server that asks for the approval
        var registered = false
        // register is called off the test thread and the flag is set once it returns; meanwhile
        // the test thread pumps until it sees the flag.
        Thread { AppSDKPlus(config, activity.application).register(ActivityProxy.createFromActivity(activity), SessionData(), HashMap()); registered = true }.start()
        LibraryState.pump(activity) { registered }
        // The queued entry has a rawData field joining the server URL and fields with "|", and a
        // Base64 URL-safe transaction text. Its remainingTimeMillis of 90000 is 90 s, which the
        // row shows as "1 min 30 s".
        server.pendingAuths.add(JsonObject().apply {
            addProperty("rawData", "${server.url}|a|1|ref-3")
            addProperty("remainingTimeMillis", "90000")
            add("transaction", JsonObject().apply { addProperty("text", Base64.encodeToString("Pay 10 EUR".toByteArray(), Base64.URL_SAFE)) })
        })
        // The OobReceiver instance is given a UAF AppSDK2 before the fragment asks the server for
        // pending auths.
        OobReceiver.instance().setAppSDK2(AppSDK2(activity.application, ProtocolType.UAF))
        val fragment = AppSDKPlus(config, activity.application).getPendingAuthsFragment(activity, SessionData(), HashMap())
        // commitNow attaches the fragment at once, so requireView below already has its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pending_auths_list)!!
        // The list fills in later, so the test waits for exactly one row before reading it.
        LibraryState.pump(activity) { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals(activity.getString(R.string.nnl_appsdk_plus_transaction_text_prefix) + "Pay 10 EUR", row.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Time left: 1 min 30 s", row.findViewById<TextView>(R.id.remaining_time)!!.text.toString())

        // Rejecting sends CANCEL_OOB_AUTH and then lists again; the empty text becomes visible
        // once that reload comes back empty.
        row.findViewById<Button>(R.id.reject_button)!!.performClick()
        val empty = fragment.requireView().findViewById<TextView>(R.id.empty_text)!!
        LibraryState.pump(activity) { empty.visibility == View.VISIBLE }
        // The recorded operations are the failure message, so a mismatch shows which calls reached
        // the server.
        assertEquals(server.operations.toString(), 0, server.pendingAuths.size)
        assertEquals(listOf("INIT_REG", "FINISH_REG", "LIST_OOB_AUTH", "INIT_OOB_AUTH", "CANCEL_OOB_AUTH", "LIST_OOB_AUTH"), server.operations)
    }
}
