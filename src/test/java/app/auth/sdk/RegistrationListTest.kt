/*
 * Drives the registrations screen end to end under Robolectric. It registers this phone over UAF
 * against the server from the rule, puts a second device's registration straight into the server,
 * then renames and deletes rows through the fragment's dialogs. Each step waits with pump, which
 * hands a condition to LibraryState.pump on the activity until the condition holds. The count of
 * Android keystore aliases taken before registering is the yardstick: one more after registering,
 * unchanged after deleting the other device, and back to the start after deleting this phone. The
 * stop method empties AndroidKeyStoreStandIn.keys after each test.
 */
package app.auth.sdk

import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.R
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityProxy
import keystore.AndroidKeyStoreStandIn
import backend.UafServerStandIn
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.security.KeyStore
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/** Job 24: the registrations screen (TokenDeregistrationFragment and its RegistrationAdapter rows) lists, renames and deletes the registrations the server keeps; deleting this phone's removes its key, another device's leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationListTest {
    @get:Rule
    val uaf = UafServerRule()
    /**
     * A getter, so uaf.server is looked up on each use instead of once when the test instance is
     * built.
     */
    private val server get() = uaf.server

    @After
    fun stop() {
        // Without this, keys created here would still be in the keystore class when the next test
        // takes its before count.
        AndroidKeyStoreStandIn.keys.clear()
    }

    /**
     * setup() takes the activity through create, start and resume, so fragments can be committed
     * to it right away.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Register, list loads and dialogs finish later, so every check that depends on them waits
     * through this.
     */
    private fun pump(done: () -> Boolean) = LibraryState.pump(activity, done)

    /**
     * A java.security.KeyStore must be loaded before aliases() may be called; load(null) does that
     * for the Android keystore.
     */
    private fun keyAliases() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList()

    /** The newest dialog showing that holds the view. */
    private fun <T : View> dialogView(id: Int): T {
        // lastOrNull picks the newest dialog that is still showing and holds the id, so older
        // dialogs left in the shown list are skipped.
        val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById<T>(id) }
        pump { find() != null }
        // The !! cannot fail here, because pump only returned once find gave a non-null view.
        return find()!!
    }

    @Test
    fun listRenameAndDelete() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        val app = activity.application
        // Sets the signatures the package manager reports for this app's package.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Both URLs point at the same server, and the protocol is set to UAF to match
        // UafServerStandIn.
        val sdk = AppSDKPlus(AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF), app)
        val session = SessionData()
        // Counted after install and reset, so only keys that register creates are compared.
        val keysBefore = keyAliases().size

        var registered = false
        // Register runs on its own thread while the main thread keeps pumping, and registered
        // turns true only after register returns.
        Thread { sdk.register(ActivityProxy.createFromActivity(activity), session, hashMapOf("registrationName" to "Phone")); registered = true }.start()
        pump { registered }
        // Exactly one new alias is expected, the key for the "Phone" registration.
        assertEquals(keysBefore + 1, keyAliases().size)

        // another device of the user's is registered too
        val otherKey = android.util.Base64.encodeToString("tablet-key".toByteArray(), UafServerStandIn.B64)
        // The handle is the B64-encoded JSON array of protocol, user and key, encoded the same way
        // as the key.
        val otherHandle = android.util.Base64.encodeToString("[\"uaf\",\"anna\",\"$otherKey\"]".toByteArray(), UafServerStandIn.B64)
        // The device id "tablet-1" is what later tells this registration apart from the phone's.
        server.registrations.add(UafServerStandIn.Registration(otherHandle, "Tablet", "tablet-1", "Tablet", otherKey))

        // the screen loads only while the phone is online
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability, since the screen loads only while
        // online.
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val screen = sdk.manageRegistrations(activity, session)
        // commitNow adds the fragment synchronously, so requireView on the next line already has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.ll_tokens)!!
        // Rows without a name text view give null, and only rows the RecyclerView has laid out are
        // counted.
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.list_item_name)?.text?.toString() } }
        // first throws if no laid-out row shows that name.
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.list_item_name)?.text == name } }
        pump { names().toSet() == setOf("Phone", "Tablet") }

        row("Phone").findViewById<View>(R.id.list_item_rename_button)!!.performClick()
        dialogView<EditText>(R.id.name_field).setText("Work phone")
        dialogView<Button>(R.id.done_button).performClick()
        pump { names().toSet() == setOf("Work phone", "Tablet") }
        // The phone's registration is the one whose deviceId is not "tablet-1", and its name has
        // to match on the server too.
        assertEquals("Work phone", server.registrations.first { it.deviceId != "tablet-1" }.name)

        // deleting the other device's registration keeps this phone's key, and the list shows what is left
        row("Tablet").findViewById<View>(R.id.list_item_remove_button)!!.performClick()
        dialogView<Button>(R.id.btn_confirm).performClick()
        // An exact list, not a set, so a stale "Tablet" row would keep the wait going.
        pump { names() == listOf("Work phone") }
        assertEquals(listOf("Work phone"), server.registrations.map { it.name })
        // Removing another device's registration must leave this phone's key in place.
        assertEquals(keysBefore + 1, keyAliases().size)

        row("Work phone").findViewById<View>(R.id.list_item_remove_button)!!.performClick()
        dialogView<Button>(R.id.btn_confirm).performClick()
        // All three conditions are waited on together, because the server entry, the local key and
        // the row go away at different times.
        pump { server.registrations.isEmpty() && keyAliases().size == keysBefore && names().isEmpty() }
        assertEquals(0, server.registrations.size)
        // the server's Dereg request removed the key from the phone
        assertEquals(keysBefore, keyAliases().size)
    }
}
