package com.dorrotro.android.client

import android.app.Activity
import android.os.Looper
import com.dorrotro.android.client.asm.core.uaf.AsmFactory
import com.dorrotro.android.client.extension.ExtensionLoader
import com.dorrotro.android.client.utils.AppSDKConfig
import com.dorrotro.android.client.utils.HttpClient
import com.dorrotro.android.client.utils.HttpClientOkhttp
import com.dorrotro.android.uaf.framework.service.AuthenticatorManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import backend.UafServerStandIn
import org.junit.rules.ExternalResource

/** The FIDO library keeps process-wide singletons made with the first Application it sees; each Robolectric test has a new one. */
object LibraryState {
    fun reset() {
        AsmFactory.asmInstance = null
        AuthenticatorManager.singleton = null
        ExtensionLoader.instance = null
        AppSDKConfig.instance = null
    }

    /**
     * The JVM's HttpsURLConnection forgets the server certificate once the body is read (Android keeps it, for
     * channel binding); the library's okhttp client, which its HttpClient factory offers, keeps it. Returns the
     * factory to put back after the test.
     */
    fun useOkhttpClient(): HttpClient.Factory = HttpClient.factory.also {
        HttpClient.setFactory(object : HttpClient.Factory() { override fun createInstance(): HttpClient = HttpClientOkhttp() })
    }

    /** Runs until done, as the phone would: the main looper turns, started activities start, the biometric prompt is answered (by default the user's finger is recognised). */
    fun pump(activity: Activity, done: () -> Boolean) = pump(activity, { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }, done)

    fun pump(activity: Activity, answer: () -> Unit, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity.application).nextStartedActivity?.let { started ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
            }
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) answer()
            Thread.sleep(5)
        }
    }
}

/**
 * A JUnit rule for one test: the UAF server stand-in serving and the library's HTTP through okhttp
 * (LibraryState.useOkhttpClient); afterwards the server stops and the factory is put back.
 */
class UafServerRule : ExternalResource() {
    val server = UafServerStandIn().start()
    private val previousFactory = LibraryState.useOkhttpClient()

    override fun after() {
        HttpClient.setFactory(previousFactory)
        server.shutdown()
    }
}
