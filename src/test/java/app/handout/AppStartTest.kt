package app.handout

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.applock.AppLockKeyStore
import app.common.writeDataValue
import app.registration.RegisteredDevice
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import backend.Backend
import backend.IssuerCa
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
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
 * Job 35 in the running app (MainActivity under MiaLieApplication, started as AppStartTest starts it): an active person
 * turns on the app lock, adds the driving licence the stand-in offers (with its issuer-signed offline data) through Add
 * document, opens it from My documents and shows its QR code: handout_mdl_permissions -> handout_mdl_qrcode. The stand-in reader
 * reads the `mdoc:` engagement from the QR image the screen draws, connects over Robolectric's Bluetooth shadows and asks
 * for three elements (an mDL answer needs the portrait granted); on handout_mdl_selective_disclosure the user switches one off and shares; the reader checks the
 * signatures and digests and gets only the two granted elements; its End leads to handout_mdl_success.
 * Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
        const val LICENCE = "abec3d6a-4089-4cdd-964a-4587a0e9279c"
        const val DOC = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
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

    /** A phone with a strong lock, biometrics, notifications and Bluetooth on; the person active with nothing left to set up, a licence offered. */
    private fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RegisteredDevice.awaitSdk()
        RegisteredDevice.onWifi()
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)

        val user = RegisteredDevice.registerAndLink("active").also { it.setupSteps.clear() }
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        val field = """{"uid":"f1","json_key":"given_name","type":"string","design":{"id_translation_key":"dl.given_name",
            "label_translation_key":"dl.given_name","visible":true},"features":[],"fields":[]}"""
        val black = """{"alpha":1.0,"red":0.0,"green":0.0,"blue":0.0}"""
        with(Backend.shared) {
            definitions["carddefinitions"] = Json.parseToJsonElement("""[{"uid":"$LICENCE","type":"driving_licence","resource_type":"card",
                "endpoint":"/cards/{cardType}/{id}","iso_doc_type":"$DOC","features":[{"key":"provides_offline_data","enabled":true}],
                "fields":[$field],"design":{"background_color":$black,"center_logo_id":null,"header_background_id":null,
                "header_foreground_id":null,"highlight_color":$black,"left_logo_id":null,"name_translation_key":"dl.name",
                "right_logo_id":null,"sub_title_translation_key":"dl.name","text_color":$black,"title_translation_key":"dl.name"}}]""")
            definitions["profiledefinitions"] = Json.parseToJsonElement("""[{"uid":"p1","endpoint":"profiles","features":[],"fields":[$field]}]""")
            definitions["translations"] = Json.parseToJsonElement("""[{"key":"dl.name","languages":[{"language":"en","text":"Driving licence"}]},
                {"key":"dl.given_name","languages":[{"language":"en","text":"Given name"}]}]""")
            definitionsTimestamp = System.nanoTime().toString()
            user.cards += Json.parseToJsonElement("""{"id":"licence-1","type":"$LICENCE","shareAble":false,"shareStatus":"notShared","status":"valid"}""").jsonObject
            user.cardValues["cards/$LICENCE/licence-1"] = Json.parseToJsonElement("""{"family_name":"Muster","given_name":"Anna","birth_date":"1990-01-01","portrait":"P"}""") as JsonObject
        }
    }

    private fun text(id: Int) = rule.activity.getString(id, rule.activity.getString(R.string.app_name))
    private fun waitFor(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun press(text: String) = waitFor(text).also { rule.onNodeWithText(text).performClick() }

    /** The text of the QR code the screen shows, read back from the image it draws. */
    private fun shownQrCode(): String {
        rule.waitUntil(30_000) { runCatching { rule.onNodeWithContentDescription(text(R.string.handout_qr_title)).fetchSemanticsNode() }.isSuccess }
        val node = rule.onNodeWithContentDescription(text(R.string.handout_qr_title)).fetchSemanticsNode()
        val painter = node.layoutInfo.getModifierInfo().firstNotNullOf { runCatching { it.modifier.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(it.modifier) }.getOrNull() }
        val image = (BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap).asAndroidBitmap()
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        return QRCodeReader().decode(bits, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun aReaderGetsOnlyTheElementsTheUserGranted() {
        press(text(R.string.applock_enable_button))
        ComposeTests.answerLockPrompt(rule)
        ComposeTests.awaitProfile(rule)
        press("My documents")
        // the unlocked app fetched the definitions: the licence is added through Add document
        press(text(R.string.documents_add_button))
        press(text(R.string.download_selection_mdl_button))
        press(text(R.string.document_loading_success_button))
        press("Driving licence")
        press(text(R.string.document_details_qr_button))
        press(text(R.string.plain_continue_button))

        val reader = StandInReader(shownQrCode())
        runBlocking { reader.ask(DOC, NS, listOf("family_name", "birth_date", "portrait")) }
        // handout_mdl_selective_disclosure lists the elements as asked: the user switches off the second (birth_date) and shares.
        waitFor(text(R.string.handout_share_button))
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText(text(R.string.handout_share_button)).performClick()
        val shared = runBlocking {
            reader.receive(DOC, NS, HeldCertificate.decode(IssuerCa.PEM).certificate.publicKey) {
                KoinScopeHolder.INSTANCE.scope.get<AppLockKeyStore>().loadKeyPair("licence-1").public
            }
        }
        assertEquals(mapOf("family_name" to "Muster", "portrait" to "P"), shared)
        reader.end()
        waitFor(text(R.string.handout_success_title))
    }
}
