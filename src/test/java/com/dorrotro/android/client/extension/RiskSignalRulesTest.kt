/*
 * Passes each risk-signal processor once through start and finish, with or without its ID in the
 * server's list. It then checks what reached the reply ExtensionList and what was left in the
 * server's. The state each signal reads is set through Robolectric shadows: Build tags for the
 * root check; permissions, the connected Wi-Fi and the GPS provider for the Wi-Fi name. Play
 * integrity gets a fixed nonce generator.
 */
package com.dorrotro.android.client.extension

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.ExtensionList
import com.dorrotro.android.client.utils.ActivityProxy
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/** Job 25's rules: which risk signals are collected, and when one is held back (by default only what the server asks for). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskSignalRulesTest {
    /**
     * Built once per test instance, because JUnit makes a new instance for each test.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = activity.application

    /**
     * Runs before each test, so every test starts from LibraryState's reset state.
     */
    @Before
    fun setUp() = LibraryState.reset()

    /** One operation's pass of a signal: the server's list in, the reply's list out. */
    private fun collect(signal: IExtensionProcessor, asked: String?): Pair<ExtensionList, ExtensionList> {
        // When asked, the ID goes in with "{}" data and fail_if_unknown false; null leaves the
        // server's list empty.
        val fromServer = ExtensionList().apply { if (asked != null) addExtension(asked, "{}", false) }
        val reply = ExtensionList()
        // The same params, with op type "reg", go to both start and finish.
        val params = hashMapOf(IExtensionProcessor.ExtProcParamKey.EXT_OP_TYPE to "reg")
        signal.start(fromServer, params, ActivityProxy.createFromActivity(activity))
        signal.finish(reply, params)
        // Both lists come back so a test can check the removal as well as the answer.
        return fromServer to reply
    }

    @Test
    fun theRootCheckIsSentOnlyWhenAskedAndReportsTestKeys() {
        // With "test-keys" set, the first call shows that not being asked beats being rooted.
        ShadowBuild.setTags("test-keys")
        assertNull(collect(JailBreakRiskSignal(app), null).second.getExtension("dorrotro.uaf.jailbreak"))
        val (served, rooted) = collect(JailBreakRiskSignal(app), "dorrotro.uaf.jailbreak")
        assertNull(served.getExtension("dorrotro.uaf.jailbreak")) // the request is answered, not passed on
        // The data is parsed as JSON, and isJailbroken must be true under test-keys.
        assertEquals(true, JsonParser.parseString(rooted.getExtension("dorrotro.uaf.jailbreak").data).asJsonObject.get("isJailbroken").asBoolean)
        ShadowBuild.setTags("release-keys")
        val clean = collect(JailBreakRiskSignal(app), "dorrotro.uaf.jailbreak").second
        assertEquals(false, JsonParser.parseString(clean.getExtension("dorrotro.uaf.jailbreak").data).asJsonObject.get("isJailbroken").asBoolean)
    }

    @Test
    fun theWifiNameIsHeldBackWithoutItsPermissionOrLocation() {
        // on the Wi-Fi "Home", location permission granted
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reports a connected Wi-Fi network to ConnectivityManager.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("Home")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // GPS is enabled here and switched off and on later to test the location rule.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // no Wi-Fi state permission: nothing
        assertNull(collect(WifiNameExtProc(app), "dorrotro.wifi.ssid").second.getExtension("dorrotro.wifi.ssid"))
        // From here on both permissions are granted, so each later null comes from the rule its
        // comment names.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE)
        // not asked for: nothing
        assertNull(collect(WifiNameExtProc(app), null).second.getExtension("dorrotro.wifi.ssid"))
        // location off: nothing
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertNull(collect(WifiNameExtProc(app), "dorrotro.wifi.ssid").second.getExtension("dorrotro.wifi.ssid"))
        // all there: the name goes
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only containment of "Home" is checked, not the data's exact format.
        assertEquals(true, collect(WifiNameExtProc(app), "dorrotro.wifi.ssid").second.getExtension("dorrotro.wifi.ssid").data.contains("Home"))
    }

    @Test
    fun playIntegrityIsAnsweredWithoutPlayServicesOnlyWhenAskedFor() {
        // A fixed nonce, so the result does not depend on how nonces are generated.
        val nonce = PlayIntegrity.INonceGenerator { "bm9uY2U" }
        // asked (no preference counts as asked): the answer says Play services are missing
        val (served, reply) = collect(PlayIntegrity(app, nonce), "dorrotro.play.integrity")
        assertNull(served.getExtension("dorrotro.play.integrity"))
        // The reply's data is compared exactly.
        assertEquals("p", reply.getExtension("dorrotro.play.integrity").data)
        // a preference other than required or preferred is no request, and the server's copy is still taken out
        val fromServer = ExtensionList().apply { addExtension("dorrotro.play.integrity", """{"preference":"none"}""", false) }
        val none = ExtensionList()
        // Built by hand because collect always sends "{}" as data, and this case needs a
        // preference.
        val params = hashMapOf(IExtensionProcessor.ExtProcParamKey.EXT_OP_TYPE to "reg")
        PlayIntegrity(app, nonce).apply { start(fromServer, params, ActivityProxy.createFromActivity(activity)); finish(none, params) }
        assertNull(fromServer.getExtension("dorrotro.play.integrity"))
        assertNull(none.getExtension("dorrotro.play.integrity"))
    }
}
