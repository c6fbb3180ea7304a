/*
 * Checks which server messages the UAF client refuses before any authenticator acts, a user
 * cancelling the prompt, and a server that refuses the app's facet. process hands a base64url
 * message to AppSDK2 on a plain Thread and uses LibraryState.pump to turn the looper, start
 * launched activities and answer the prompt until the status arrives. The facet test goes through
 * AppSDKPlus against a started UafServerStandIn with okhttp as the HTTP client, and restores both
 * in finally.
 */
package com.dorrotro.android.client.appsdk

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.util.Base64
import backend.UafServerStandIn
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityProxy
import com.dorrotro.android.client.utils.AppUtils
import com.dorrotro.android.client.utils.HttpClient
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
import org.robolectric.shadows.ShadowBiometricPrompt

/** The UAF message rules (what the client refuses before an authenticator acts) and a server's refusal as the app sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UafMessageRulesTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Library singletons hold the previous test's Application; they are cleared before the
        // activity and the client are built.
        LibraryState.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /**
     * One Reg request with the given protocol version; its policy asks only for userVerification
     * 2, which the built-in authenticator meets.
     */
    private fun reg(major: Int, minor: Int) = """{"header":{"upv":{"major":$major,"minor":$minor},"op":"Reg"},"challenge":"cmVn","username":"cy","policy":{"accepted":[[{"userVerification":2}]]}}"""

    private fun message(version: String, protocol: String?, uafRequest: String): String {
        // A null protocol leaves the key out entirely rather than writing it empty.
        val p = if (protocol == null) "" else ""","protocol":"$protocol""""
        // JsonPrimitive's text is the request as a quoted JSON string with its quotes escaped, so
        // protocolMessage holds the array as a string.
        val json = """{"version":"$version","operation":"INIT_REG"$p,"protocolMessage":${com.google.gson.JsonPrimitive(uafRequest)}}"""
        return Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private fun process(message: String, checkPolicy: Boolean = false, answer: () -> Unit = { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }): ResultType {
        val data = AppSDK2.RPData().setCallerActivityProxy(ActivityProxy.createFromActivity(activity))
        data.checkPolicy = checkPolicy
        var out: ResultType? = null
        // The status is written from the worker thread, and pump's done check reads it.
        Thread { out = AppSDK2(activity, ProtocolType.UAF).process(data, message).status }.start()
        // pump gives up after 60 s; if the client has not answered by then, out is still null and
        // the !! below throws.
        LibraryState.pump(activity, answer) { out != null }
        return out!!
    }

    @Test
    fun theServersMessageMustBeVersionOneWithAProtocol() {
        // An empty string is no message at all and is refused as INVALID_SERVER_RESPONSE.
        assertEquals(ResultType.INVALID_SERVER_RESPONSE, process(""))
        // Only the message's own version differs from the good case, so 1.1 alone makes it
        // NOT_COMPATIBLE.
        assertEquals(ResultType.NOT_COMPATIBLE, process(message("1.1", "uaf_1.0", "[${reg(1, 0)}]")))
        // a message that names no protocol finds no client to serve it
        assertEquals(ResultType.NOT_INSTALLED, process(message("1.0", null, "[${reg(1, 0)}]")))
    }

    @Test
    fun aRepeatedProtocolVersionIsRefusedAndUnknownOnesAreSkipped() {
        // Two requests with the same protocol version 1.0 in one array are a protocol error.
        assertEquals(ResultType.PROTOCOL_ERROR, process(message("1.0", "uaf_1.0", "[${reg(1, 0)},${reg(1, 0)}]"), checkPolicy = true))
        // a 3.0 request beside the 1.0 one: the policy check answers from the 1.0 one
        assertEquals(ResultType.SUCCESS, process(message("1.0", "uaf_1.0", "[${reg(3, 0)},${reg(1, 0)}]"), checkPolicy = true))
    }

    @Test
    fun theUserCancellingTheBiometricPromptIsCanceled() {
        // The shadow reports BIOMETRIC_ERROR_USER_CANCELED for the showing prompt, and the client
        // maps it to CANCELED.
        val cancel = { ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled") }
        assertEquals(ResultType.CANCELED, process(message("1.0", "uaf_1.0", "[${reg(1, 0)}]"), answer = cancel))
    }

    @Test
    fun aServerThatDoesNotTrustTheAppsFacetRefusesTheRegistrationAndTheAppLearnsTheFacet() {
        val server = UafServerStandIn().start()
        val previousFactory = LibraryState.useOkhttpClient()
        try {
            // The only trusted facet is another app's, so the app's own facet is missing from the
            // server's list.
            server.trustedFacets = setOf("android:apk-key-hash:someone-else")
            val sdk = AppSDKPlus(AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF), activity.application)
            var thrown: Throwable? = null
            var done = false
            Thread {
                // register runs on a worker; any exception it throws is kept, and done is set only
                // after the call has returned or thrown.
                thrown = runCatching { sdk.register(ActivityProxy.createFromActivity(activity), SessionData(), HashMap()) }.exceptionOrNull()
                done = true
            }.start()
            LibraryState.pump(activity) { done }
            // The cast fails the test if register returned normally.
            val refused = thrown as AppSDKException
            assertEquals(ResultType.SERVER_ERROR, refused.resultType)
            assertEquals("4402", refused.additionalData.get(ErrorInfoHelper.SERVER_STATUS_CODE).asString)
            // The refusal carries the facet id the app computes for itself, so the app can tell
            // which facet the server would need to trust.
            assertEquals(AppUtils.computeUafFacetId(activity.application, null), refused.additionalData.get(ErrorInfoHelper.FACET_ID).asString)
            // The refused registration leaves nothing stored on the server.
            assertTrue(server.registrations.isEmpty())
        } finally {
            HttpClient.setFactory(previousFactory)
            server.shutdown()
        }
    }
}
