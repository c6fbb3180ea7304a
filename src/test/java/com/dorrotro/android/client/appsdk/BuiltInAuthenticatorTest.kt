/*
 * Runs the UAF client end to end with the Keystore replaced and the biometric prompt shadowed:
 * registration, authentication, deregistration and the message and policy refusals. setUp installs
 * the key store, clears the library's singletons, builds an activity, gives the package a
 * signature and lets biometrics authenticate, in that order. Each test builds a server message,
 * base64url-encodes it and hands it to process. process runs the client on a worker thread while
 * the test thread turns the main looper and answers any prompt with success. uafResponse then
 * unwraps the reply, and tests check the assertion's TLV fields.
 */
package com.dorrotro.android.client.appsdk

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.util.Base64
import com.dorrotro.android.client.utils.ActivityProxy
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import backend.UafServerStandIn.Companion.tlv
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Jobs 20 and 21: the UAF client registers and signs in with the built-in authenticator (biometric prompt, Keystore keys). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuiltInAuthenticatorTest {
    /**
     * Built fresh in setUp; it is the caller activity every process call hands the client.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Installed before any client code runs, so the keys the client creates and signs with
        // come from this key store.
        AndroidKeyStoreStandIn.install()
        // Clears the singletons the library built with an earlier test's Application, so this
        // test's client is built against the new one.
        com.dorrotro.android.client.LibraryState.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // an installed app is signed; its facet ID is the hash of the signing certificate
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        // Makes BiometricManager report that the device can authenticate, so the built-in
        // authenticator is offered and its prompt shows.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** A server's message as the relying party sends it: a UAF request wrapped in the library's Message, base64url. */
    private fun serverMessage(operation: String, uafRequest: String): String {
        val message = JsonObject()
        message.addProperty("version", "1.0")
        message.addProperty("operation", operation)
        message.addProperty("protocol", "uaf_1.0")
        message.addProperty("protocolMessage", uafRequest)
        // URL_SAFE with NO_WRAP gives one line using '-' and '_'. Padding is kept here, unlike the
        // key id encoding further down.
        return Base64.encodeToString(message.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    /** Runs the client off the main thread (as the app does) and answers the biometric prompt when it shows. */
    private fun process(uafOperation: String, uafRequest: String): AppSDK2.ResponseData = process(serverMessage(uafOperation, uafRequest))

    /**
     * Takes an already encoded message, so callers can send shapes serverMessage cannot build,
     * such as the deregistration's protocolMessages list.
     */
    private fun process(message: String): AppSDK2.ResponseData {
        val data = AppSDK2.RPData().setCallerActivityProxy(ActivityProxy.createFromActivity(activity))
        // process blocks until the prompt is answered, and the prompt only advances when the main
        // looper turns, so the call runs on a worker while this thread pumps.
        val call = Executors.newSingleThreadExecutor().submit(Callable { AppSDK2(activity, ProtocolType.UAF).process(data, message) })
        // Each pass idles the main looper, answers a showing prompt with a recognised finger and
        // sleeps 5 ms, until the worker's call is done.
        while (!call.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            Thread.sleep(5)
        }
        // get returns the response, or rethrows an exception from process wrapped in an
        // ExecutionException.
        return call.get()
    }

    private fun uafResponse(out: AppSDK2.ResponseData): JsonObject {
        // The reply is the library's Message in base64url. Its protocolMessage field holds the UAF
        // response array as a JSON string, and the first element is taken.
        val reply = JsonParser.parseString(String(Base64.decode(out.message, Base64.URL_SAFE))).asJsonObject
        return JsonParser.parseString(reply.get("protocolMessage").asString).asJsonArray[0].asJsonObject
    }

    /**
     * Accepts any authenticator that verifies with userVerification 2 using the UAFV1TLV scheme;
     * the registration tests reuse it.
     */
    private val policy = """{"accepted":[[{"userVerification":2,"assertionSchemes":["UAFV1TLV"]}]]}"""

    @Test
    fun registerWithTheBuiltInAuthenticator() {
        val out = process("INIT_REG", """[{"header":{"upv":{"major":1,"minor":0},"op":"Reg","serverData":"s1"},"challenge":"Y2hhbGxlbmdlLTE","username":"anna","policy":$policy}]""")
        assertEquals(ResultType.SUCCESS, out.status)
        val response = uafResponse(out)
        assertEquals("Reg", response.getAsJsonObject("header").get("op").asString)
        val assertion = response.getAsJsonArray("assertions")[0].asJsonObject
        assertEquals("UAFV1TLV", assertion.get("assertionScheme").asString)
        val tlv = Base64.decode(assertion.get("assertion").asString, Base64.URL_SAFE)
        // TAG_UAFV1_REG_ASSERTION (0x3E01), little endian
        assertEquals(0x01, tlv[0].toInt() and 0xff)
        assertEquals(0x3E, tlv[1].toInt() and 0xff)
        // fcParams decodes to the client's final challenge data, which must carry the server's
        // challenge text.
        assertTrue(String(Base64.decode(response.get("fcParams").asString, Base64.URL_SAFE)).contains("Y2hhbGxlbmdlLTE"))
    }

    @Test
    fun theKeyMadeAtRegistrationSignsAndIsDeletedAtDeregistration() {
        val reg = uafResponse(process("INIT_REG", """[{"header":{"upv":{"major":1,"minor":0},"op":"Reg"},"challenge":"cmVn","username":"ben","policy":$policy}]"""))
        val regTlv = tlv(Base64.decode(reg.getAsJsonArray("assertions")[0].asJsonObject.get("assertion").asString, Base64.URL_SAFE))
        // The value under tag 0x2E0C is read as an X.509-encoded EC public key, and the verifier
        // uses it later.
        val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(regTlv[0x2E0C]))
        // The key id under 0x2E09 is encoded base64url without padding, the form written into the
        // keyIDs of the policy and the deregistration.
        val keyId = Base64.encodeToString(regTlv[0x2E09], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        // Accepts only the built-in authenticator's AAID with this one key id, so authentication
        // must use the key just registered.
        val authRequest = """[{"header":{"upv":{"major":1,"minor":0},"op":"Auth"},"challenge":"YXV0aA","policy":{"accepted":[[{"aaid":["FFFF#0001"],"keyIDs":["$keyId"]}]]}}]"""
        val auth = process("INIT_AUTH", authRequest)
        assertEquals(ResultType.SUCCESS, auth.status)
        val whole = HashMap<Int, ByteArray>()
        // tlv also fills whole. For the signature check below to pass, whole[0x3E04] must hold the
        // signed data with its tag and length.
        val authTlv = tlv(Base64.decode(uafResponse(auth).getAsJsonArray("assertions")[0].asJsonObject.get("assertion").asString, Base64.URL_SAFE), whole = whole)
        assertTrue(authTlv.containsKey(0x3E02))
        // The authentication assertion names the same key id the registration produced.
        assertArrayEquals(regTlv[0x2E09], authTlv[0x2E09])
        // the signature covers the signed data (tag and length included) with the registered key
        val verifier = java.security.Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(publicKey)
        verifier.update(whole[0x3E04])
        assertTrue(verifier.verify(authTlv[0x2E06]))

        val dereg = JsonObject()
        dereg.addProperty("version", "1.0")
        dereg.addProperty("operation", "DELETE_REG")
        dereg.addProperty("protocol", "uaf_1.0")
        val entry = JsonObject()
        entry.addProperty("protocol", "uaf_1.0")
        // A deregistration names the authenticator by AAID and key id; the message carries it in a
        // protocolMessages list of entries, each with its protocol.
        entry.addProperty("protocolMessage", """[{"header":{"upv":{"major":1,"minor":0},"op":"Dereg"},"authenticators":[{"aaid":"FFFF#0001","keyID":"$keyId"}]}]""")
        val list = com.google.gson.JsonArray()
        list.add(entry)
        dereg.add("protocolMessages", list)
        assertEquals(ResultType.SUCCESS, process(Base64.encodeToString(dereg.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)).status)
        // the key is gone: the same request finds nothing to sign with
        assertNotEquals(ResultType.SUCCESS, process("INIT_AUTH", authRequest).status)
    }

    // Message and policy rules the client applies before any authenticator acts

    @Test
    fun aPolicyTheBuiltInAuthenticatorDoesNotMeetFindsNoAuthenticator() {
        val other = """[{"header":{"upv":{"major":1,"minor":0},"op":"Reg"},"challenge":"cmVn","username":"cy","policy":{"accepted":[[{"aaid":["ABCD#0001"]}]]}}]"""
        assertEquals(ResultType.NO_MATCH, process("INIT_REG", other).status)
        // The built-in authenticator meets the accepted entry (userVerification 2), but its AAID
        // is disallowed, and the result is still NO_MATCH.
        val disallowed = """[{"header":{"upv":{"major":1,"minor":0},"op":"Reg"},"challenge":"cmVn","username":"cy","policy":{"accepted":[[{"userVerification":2}]],"disallowed":[{"aaid":["FFFF#0001"]}]}}]"""
        assertEquals(ResultType.NO_MATCH, process("INIT_REG", disallowed).status)
    }

    @Test
    fun anUnsupportedVersionIsNotCompatibleAndAMalformedMessageIsAProtocolError() {
        // Only the major version differs from the good requests, so the refusal comes from major 2
        // alone.
        val v2 = """[{"header":{"upv":{"major":2,"minor":0},"op":"Reg"},"challenge":"cmVn","username":"cy","policy":$policy}]"""
        assertEquals(ResultType.NOT_COMPATIBLE, process("INIT_REG", v2).status) // UAF UNSUPPORTED_VERSION (0x04)
        // a header without a protocol version (the app side throws on text that is not a JSON array at all)
        assertEquals(ResultType.PROTOCOL_ERROR, process("INIT_REG", """[{"header":{"op":"Reg"},"challenge":"cmVn","username":"cy","policy":$policy}]""").status)
    }
}
