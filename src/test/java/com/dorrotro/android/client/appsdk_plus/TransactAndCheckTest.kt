/*
 * Runs AppSDKPlus transact and checkRegPossible against the UAF server that UafServerRule starts
 * for each test, with the library's HTTP going through okhttp. setUp installs the key store,
 * clears library singletons, signs the package and enables biometrics. run then makes each call on
 * a worker thread while LibraryState.pump turns the looper and answers the prompt. The server's
 * recorded operations, confirmed texts and keys show what reached it.
 */
package com.dorrotro.android.client.appsdk_plus

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.ActivityProxy
import com.dorrotro.android.client.utils.AppSDKConfig
import com.google.gson.JsonParser
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** Job 20's transact and checkRegPossible through AppSDKPlus against the UAF server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactAndCheckTest {
    @get:Rule
    val uaf = UafServerRule()
    private val server get() = uaf.server
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun stop() {
        // The key store keeps its keys in AndroidKeyStoreStandIn.keys; they are cleared after
        // every test so the next test starts without them.
        AndroidKeyStoreStandIn.keys.clear()
    }

    /** Runs one call off the main thread, as the app does, answering the biometric prompt. */
    private fun <T> run(call: (AppSDKPlus, ActivityProxy) -> T): Result<T> {
        // A new AppSDKPlus per call; calls in one test still share the server and the key store.
        val sdk = AppSDKPlus(AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF), activity.application)
        var out: Result<T>? = null
        // runCatching keeps either the value or the exception, so a failed call ends the pump as
        // well.
        Thread { out = runCatching { call(sdk, ActivityProxy.createFromActivity(activity)) } }.start()
        LibraryState.pump(activity) { out != null }
        return out!!
    }

    @Test
    fun aTransactionIsSignedWithTheHashOfItsText() {
        // Registration comes first so that the transaction has a key to sign with.
        run { sdk, proxy -> sdk.register(proxy, SessionData(), HashMap()) }.getOrThrow()
        run { sdk, proxy -> sdk.transact(proxy, SessionData(), "Pay 10 EUR to Bob", HashMap()) }.getOrThrow()
        assertEquals(listOf("Pay 10 EUR to Bob"), server.confirmedTransactions)
        // The four operations in order show that registration and the transaction each completed
        // both of their steps.
        assertEquals(listOf("INIT_REG", "FINISH_REG", "INIT_AUTH", "FINISH_AUTH"), server.operations)
    }

    @Test
    fun checkRegPossibleRegistersNothingAndHonoursTheAuthenticatorFixesOfTheConfig() {
        run { sdk, proxy -> sdk.checkRegPossible(proxy, SessionData(), HashMap()) }.getOrThrow()
        // Only INIT_REG reached the server and it holds no key, so the check stopped before
        // finishing a registration.
        assertEquals(listOf("INIT_REG"), server.operations)
        assertTrue(server.keys.isEmpty())
        // the config says the built-in authenticator verifies by passcode (4): the server's fingerprint (2) policy no longer fits
        AppSDKConfig.getInstance(activity).set(AppSDKConfig.Key.asmFixes, JsonParser.parseString("""{"FFFF#0001":{"userVerification":4}}"""))
        // The same check now fails with NO_MATCH, because the fix is read from the config on this
        // call.
        val refused = run { sdk, proxy -> sdk.checkRegPossible(proxy, SessionData(), HashMap()) }.exceptionOrNull() as AppSDKException
        assertEquals(ResultType.NO_MATCH, refused.resultType)
    }
}
