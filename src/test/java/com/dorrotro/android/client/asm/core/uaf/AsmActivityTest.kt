package com.dorrotro.android.client.asm.core.uaf

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import backend.UafServerStandIn
import com.dorrotro.android.client.LibraryState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Job 21 through the ASM's own entry, AsmActivity (the ASM intent a FIDO client sends): it makes a key for the calling app, lists it and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsmActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val version = """"asmVersion":{"major":1,"minor":0}"""

    /** One ASM request as startActivityForResult sends it; the result code and the ASM response. */
    private fun asm(request: String, forResult: Boolean = true): Pair<Int, JsonObject?> {
        val intent = Intent("org.fidoalliance.intent.FIDO_OPERATION").setType("application/fido.uaf_asm+json").putExtra("message", "{$version,$request}")
        val controller = Robolectric.buildActivity(AsmActivity::class.java, intent)
        if (forResult) shadowOf(controller.get()).setCallingActivity(ComponentName(app.packageName, "client.Main"))
        controller.setup()
        LibraryState.pump(controller.get()) { controller.get().isFinishing }
        val result = shadowOf(controller.get())
        return result.resultCode to result.resultIntent?.getStringExtra("message")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
    }

    private fun registrations(index: Int) = asm(""""requestType":"GetRegistrations","authenticatorIndex":$index""").second!!.getAsJsonObject("responseData").getAsJsonArray("appRegs")

    @Test
    fun makesListsAndDeletesAKeyForTheCallingApp() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // a caller that did not ask for a result is refused
        assertEquals(Activity.RESULT_CANCELED, asm(""""requestType":"GetInfo"""", forResult = false).first)

        val info = asm(""""requestType":"GetInfo"""").second!!.getAsJsonObject("responseData").getAsJsonArray("Authenticators")
        val index = info.map { it.asJsonObject }.single { it.get("aaid").asString == "FFFF#0001" }.get("authenticatorIndex").asInt
        val challenge = Base64.encodeToString("""{"appID":"https://rp.example/app","challenge":"Y2g","facetID":"f"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val reg = asm(""""requestType":"Register","authenticatorIndex":$index,"args":{"appID":"https://rp.example/app","username":"anna","finalChallenge":"$challenge","attestationType":15880}""").second!!
        assertEquals(0, reg.get("statusCode").asInt)
        val assertion = Base64.decode(reg.getAsJsonObject("responseData").get("assertion").asString, Base64.URL_SAFE)
        val keyId = Base64.encodeToString(UafServerStandIn.tlv(assertion)[0x2E09], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        val listed = registrations(index).single().asJsonObject
        assertEquals("https://rp.example/app", listed.get("appID").asString)
        assertEquals(keyId, listed.getAsJsonArray("keyIDs").single().asString)

        val dereg = asm(""""requestType":"Deregister","authenticatorIndex":$index,"args":{"appID":"https://rp.example/app","keyID":"$keyId"}""").second!!
        assertEquals(0, dereg.get("statusCode").asInt)
        assertEquals(0, registrations(index).size())
    }
}
