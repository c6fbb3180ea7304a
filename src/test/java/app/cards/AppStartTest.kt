package app.cards

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.common.writeDataValue
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testing.ComposeTests
import testing.StandIns

/**
 * Jobs 32 to 34 in the running app (MainActivity under MiaLieApplication, as AppStartTest starts it): an active person
 * turns on the app lock; the unlocked app fetches the definitions and the profile by itself. Through Add document the
 * person downloads the driving licence and the eGMB document the stand-in offers; My documents lists both and their
 * details show their fields; the settings' Profile shows the stand-in's values.
 * Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            prepare()
        }
        override fun finished(description: Description) = RegisteredDevice.forget()
    }).around(rule)

    /** A card definition of type [uid] named [name] (a translation key) with [fields]. */
    private fun card(uid: String, name: String, fields: String): String {
        val black = """{"alpha":1.0,"red":0.0,"green":0.0,"blue":0.0}"""
        return """{"uid":"$uid","type":"$name","resource_type":"card","endpoint":"/cards/{cardType}/{id}","features":[],
            "fields":[$fields],"design":{"background_color":$black,"center_logo_id":null,"header_background_id":null,
            "header_foreground_id":null,"highlight_color":$black,"left_logo_id":null,"name_translation_key":"$name",
            "right_logo_id":null,"sub_title_translation_key":"$name","text_color":$black,"title_translation_key":"$name"}}"""
    }

    /** A string field under [key] labelled by the translation key [key]. */
    private fun field(key: String) = """{"uid":"$key","json_key":"$key","type":"string","design":{"id_translation_key":"$key",
        "label_translation_key":"$key","visible":true},"features":[],"fields":[]}"""

    /** A phone with a strong lock and biometrics; the person active, offered a licence and an eGMB card, with a profile. */
    private fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RegisteredDevice.awaitSdk()
        RegisteredDevice.onWifi()
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val user = RegisteredDevice.registerAndLink("active").apply { setupSteps.clear() }
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        val licence = DocumentsUseCase.Mdl.screens.docType
        val egmb = DocumentsUseCase.Egmb.screens.docType
        user.profile["given_name"] = "Anna"
        with(Backend.shared) {
            definitions["carddefinitions"] = Json.parseToJsonElement("""[${card(licence, "dl", field("given_name"))},
                ${card(egmb, "egmb", field("family_name"))}]""")
            definitions["profiledefinitions"] = Json.parseToJsonElement("""[{"uid":"p1","endpoint":"profiles","features":[],"fields":[${field("given_name")}]}]""")
            definitions["translations"] = Json.parseToJsonElement(listOf("dl" to "Driving licence", "egmb" to "eGMB card",
                "given_name" to "Given name", "family_name" to "Surname")
                .joinToString(",", "[", "]") { (key, text) -> """{"key":"$key","languages":[{"language":"en","text":"$text"}]}""" })
            definitionsTimestamp = System.nanoTime().toString()
            user.cards += Json.parseToJsonElement("""{"id":"licence-1","type":"$licence","shareAble":false,"shareStatus":"notShared","status":"valid"}""").jsonObject
            user.cards += Json.parseToJsonElement("""{"id":"egmb-1","type":"$egmb","shareAble":false,"shareStatus":"notShared","status":"valid"}""").jsonObject
            user.cardValues["cards/$licence/licence-1"] = Json.parseToJsonElement("""{"given_name":"Anna"}""") as JsonObject
            user.cardValues["cards/$egmb/egmb-1"] = Json.parseToJsonElement("""{"family_name":"Muster"}""") as JsonObject
        }
    }

    private fun text(id: Int) = rule.activity.getString(id, rule.activity.getString(R.string.app_name))
    private fun waitFor(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun press(text: String) = waitFor(text).also { rule.onNodeWithText(text).performClick() }

    @Test
    fun documentsAreAddedAndShownAndTheProfileToo() {
        press(text(R.string.applock_enable_button))
        ComposeTests.answerLockPrompt(rule)
        ComposeTests.awaitProfile(rule)
        press(text(R.string.dashboard_documents_button))
        for (document in listOf(R.string.download_selection_mdl_button, R.string.download_selection_egmb_button)) {
            press(text(R.string.documents_add_button))
            press(text(document))
            press(text(R.string.document_loading_success_button))
        }
        press("eGMB card")
        waitFor("Muster")
        rule.activity.onBackPressedDispatcher.onBackPressed()
        press("Driving licence")
        waitFor("Anna")
        rule.activity.onBackPressedDispatcher.onBackPressed()
        press(text(R.string.plain_back_button))
        // the settings tab of the main scaffold's navigation bar
        press(text(R.string.settings_overview_title))
        press(text(R.string.nav_settings_profile))
        waitFor("Given name: Anna")
    }
}
