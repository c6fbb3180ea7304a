/*
 * Runs a whole UAF registration through AppSDK2 with the jailbreak and Wi-Fi name extensions in
 * the server's message. The call runs on a worker thread while the test thread idles the main
 * looper and approves any biometric prompt. Afterwards the reply message is base64url-decoded and
 * its extensions mapped from ID to data, to show both signals arrived. Setup covers the key store
 * install, package signature and biometric availability the registration path reads, plus the
 * Wi-Fi state from RiskSignalRulesTest.
 */
package com.dorrotro.android.client.extension

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.util.Base64
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.ActivityProxy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Job 25: the risk signals the server asks for (root check, Wi-Fi name) travel back in the client's reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskSignalsTest {
    @Test
    fun requestedSignalsAreCollectedIntoTheReply() {
        AndroidKeyStoreStandIn.install()
        // Called after the key store install, in the same order as the other tests.
        com.dorrotro.android.client.LibraryState.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = activity.application
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        // Lets BiometricManager report that authentication is possible.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // the phone is on the Wi-Fi "Home" with location on and both permissions granted
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Connected Wi-Fi, as the Wi-Fi name signal reads it.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("Home")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)

        val asked = JsonArray()
        for (id in listOf("dorrotro.uaf.jailbreak", "dorrotro.wifi.ssid")) asked.add(JsonObject().apply { addProperty("id", id); addProperty("data", ""); addProperty("fail_if_unknown", false) })
        val message = JsonObject()
        message.addProperty("version", "1.0")
        message.addProperty("operation", "INIT_REG")
        message.addProperty("protocol", "uaf_1.0")
        // protocolMessage is itself a JSON string: a one-element Reg request with its challenge,
        // username and an accepted policy.
        message.addProperty("protocolMessage", """[{"header":{"upv":{"major":1,"minor":0},"op":"Reg"},"challenge":"cmlzaw","username":"cleo","policy":{"accepted":[[{"userVerification":2}]]}}]""")
        message.add("extensions", asked)

        val data = AppSDK2.RPData().setCallerActivityProxy(ActivityProxy.createFromActivity(activity))
        val encoded = Base64.encodeToString(message.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // process runs off the test thread so that thread can keep idling the looper.
        val call = Executors.newSingleThreadExecutor().submit(Callable { AppSDK2(activity, ProtocolType.UAF).process(data, encoded) })
        while (!call.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any prompt shown during a pass is approved at once, so registration can get past
            // user verification.
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            Thread.sleep(5)
        }
        // get() rethrows any exception process threw.
        val out = call.get()
        assertEquals(ResultType.SUCCESS, out.status)

        val reply = JsonParser.parseString(String(Base64.decode(out.message, Base64.URL_SAFE))).asJsonObject
        // associate keeps the last entry if an ID repeats.
        val sent = reply.getAsJsonArray("extensions").associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("data").asString }
        // Only the key's presence is checked, because this test does not set Build tags.
        assertTrue(JsonParser.parseString(sent["dorrotro.uaf.jailbreak"]).asJsonObject.has("isJailbroken"))
        // The !! fails the test if the Wi-Fi name was not sent.
        assertTrue(sent["dorrotro.wifi.ssid"]!!.contains("Home"))
    }
}
