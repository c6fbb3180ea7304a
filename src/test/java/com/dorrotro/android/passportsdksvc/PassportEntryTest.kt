/*
 * Drives PassportSDKIntentActivity the way an outside app would: it is started with a JSON extra
 * naming the method and the UAF server, and its finished result is read back. While it runs, the
 * `run` loop pumps the main looper, starts any activity the app launched, and answers any
 * biometric prompt. The test calls `run` twice, register then authenticate, against the same
 * rule-owned server. The second call relies on the key the first one left in `server.keys`, so the
 * order of the two calls matters.
 */
package com.dorrotro.android.passportsdksvc

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorrotro.android.client.LibraryState
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/** Job 26: the passport entry runs register, then authenticate, from its JSON extra against the UAF server and returns the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassportEntryTest {
    @get:Rule
    val uaf = UafServerRule()
    /**
     * A getter, so the rule's server is read at each use and never captured when the test object
     * is constructed.
     */
    private val server get() = uaf.server

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns the inner UAF protocol message of the activity's result, after looping until the
     * activity is finishing or 60 seconds have passed.
     */
    private fun run(method: String): JSONObject {
        val params = JSONObject().put("method", method).put("regServerURL", server.url).put("authServerURL", server.url).put("protocolType", "uaf")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PassportSDKIntentActivity::class.java).putExtra("passportsdkparams", params.toString())
        val controller = Robolectric.buildActivity(PassportSDKIntentActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 60_000
        while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
            // Runs everything posted to the main thread, so the activity can make progress and
            // post its next step before the checks below.
            shadowOf(Looper.getMainLooper()).idle()
            // the system starts what the library starts (its worker activity)
            shadowOf(app).nextStartedActivity?.let { started ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
            }
            // Any prompt showing on this pass is answered as a successful biometric match, so
            // registration and authentication never wait on a user.
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            // Gives work on other threads a little time between idles, so the loop does not spin
            // flat out.
            Thread.sleep(5)
        }
        // The result extra is JSON whose `uafProtocolMessage` field holds another JSON document as
        // a string, so it is parsed twice.
        val result = shadowOf(controller.get()).resultIntent.getStringExtra("passportsdkparams")
        return JSONObject(JSONObject(result).getString("uafProtocolMessage"))
    }

    @Test
    fun registerThenAuthenticateFromTheJsonExtra() {
        // Set once for both runs: a fresh key store and a reset library state, so an earlier test
        // leaves no registration behind.
        AndroidKeyStoreStandIn.install()
        com.dorrotro.android.client.LibraryState.reset()
        // Gives the app's package a signing signature and lets the biometric manager report that
        // it can authenticate.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        assertEquals("SUCCESS", run("register").getString("ResultType"))
        // Registration stores exactly one key on the server, and authentication then uses it.
        assertEquals(1, server.keys.size)
        assertEquals("SUCCESS", run("authenticate").getString("ResultType"))
        assertEquals(listOf("INIT_REG", "FINISH_REG", "INIT_AUTH", "FINISH_AUTH"), server.operations)
    }
}
