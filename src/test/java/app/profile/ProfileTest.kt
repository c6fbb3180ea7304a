package app.profile

import android.app.Application
import app.certificate.Profile
import app.fields.StringField
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 34: the profile of an active person (GET profiles) is stored and shown through the profile
 * definitions, its labels in the translations (definitions/{type}) of the app's language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun theProfileIsShownWithItsDefinitionsAndTranslations() {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("active")
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        user.profile["givenName"] = "Anna"
        with(Backend.shared) {
            definitions["profiledefinitions"] = Json.parseToJsonElement("""[{"uid":"p1","endpoint":"profiles","features":[],"fields":[
                {"uid":"f1","json_key":"givenName","type":"string","design":{"id_translation_key":"profile.given_name","label_translation_key":"profile.given_name","visible":true},"features":[],"fields":[]}]}]""")
            definitions["translations"] = Json.parseToJsonElement("""[{"key":"profile.given_name","languages":[
                {"language":"en","text":"Given name"},{"language":"de","text":"Vorname"}]}]""")
            definitionsTimestamp = System.nanoTime().toString()
        }

        val result = runBlocking { MiaSdk.getNetwork().fetchProfile() }
        assertTrue(result.exceptionOrNull()?.toString(), result.isSuccess)
        val profile: Profile = runBlocking { withTimeout(10_000) { MiaSdk.getNetwork().profileFlow.filterNotNull().first() } }
        val field = profile.fields.single() as StringField
        assertEquals("Anna", field.getValue())
        assertTrue(field.getLabel(), field.getLabel() in setOf("Given name", "Vorname"))
    }
}
