package app.registration

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.certificate.NotRegisteredState
import androidx.test.core.app.ApplicationProvider
import app.common.createDataFlow
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.llv.eidli.MainActivity
import li.llv.eidli.R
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
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.UUID
import testing.ComposeTests
import testing.StandIns

/**
 * Jobs 9, 10 and 11 in the running app (MainActivity under MiaLieApplication, against the backend stand-in), each from a
 * fresh install on a phone with a screen lock: the language picker, the onboarding (its pages, or the usage selection),
 * the app requirements, the terms of service (accepting stores IS_TERMS_OF_SERVICE_ACCEPTED), the app lock, then the
 * registration and, after the first password (jobs 12, 8), the activation's routes. Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    /** Before the activity starts: a phone on Wi-Fi with a strong screen lock and biometrics, not registered. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            val app = ApplicationProvider.getApplicationContext<Application>()
            RegisteredDevice.awaitSdk()
            RegisteredDevice.onWifi()
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            runBlocking { MiaSdk.getUserState().fetchUserState() }
        }
        override fun finished(description: Description) = RegisteredDevice.forget()
    }).around(rule)

    private fun text(id: Int) = rule.activity.getString(id, rule.activity.getString(R.string.app_name))
    private fun waitForText(t: String) = try { rule.waitUntil(40_000) { rule.onAllNodesWithText(t).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { dump(); throw e }
    private fun waitFor(id: Int) = waitForText(text(id))
    /** On the screen titled [title], presses [button] (its click action: the screen may lie partly outside the test window). */
    private fun on(title: Int, button: Int) { waitFor(title); rule.onNodeWithText(text(button)).performSemanticsAction(SemanticsActions.OnClick) }

    /** The texts on the screen (the query lets the main looper run). */
    private fun texts() = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { ComposeTests.texts(it) }

    private fun dump() = println("SCREEN: " + texts())

    /** The language picker (unless an earlier start in this JVM picked the language already), then the welcome page. */
    private fun pickEnglish() {
        fun shows(id: Int) = rule.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty()
        rule.waitUntil(40_000) { shows(R.string.language_picker_title) || shows(R.string.onboarding_welcome_title) }
        if (shows(R.string.language_picker_title)) {
            rule.onNodeWithText(text(R.string.language_english)).performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithText(text(R.string.language_picker_confirm)).performSemanticsAction(SemanticsActions.OnClick)
        }
        waitFor(R.string.onboarding_welcome_title)
    }

    /** From the app requirements: the terms accepted (and stored) and the app lock turned on, to registration_selection. */
    private fun requirementsTermsAndAppLock() {
        on(R.string.app_requirements_title, R.string.app_requirements_continue)
        on(R.string.terms_of_service_title, R.string.terms_of_service_accept)
        on(R.string.applock_suggest_turn_on_dialog_title, R.string.applock_enable_button)
        // the system prompt asks for the new app lock key; the user answers it
        ComposeTests.answerLockPrompt(rule)
        waitFor(R.string.registration_selection_title)
        assertEquals(true, runBlocking { rule.activity.createDataFlow(booleanPreferencesKey("IS_TERMS_OF_SERVICE_ACCEPTED")).first() })
    }

    /** The registration code the screen shows, once the device registered and got one. */
    private fun shownCode(): String {
        fun shown() = texts().let { on -> synchronized(Backend.shared) { Backend.shared.codes.keys.toList() }.firstOrNull { it in on } }
        try { rule.waitUntil(30_000) { shown() != null } } catch (e: Throwable) { dump(); throw e }
        return shown()!!
    }

    /**
     * Job 10: through the onboarding pages to the online registration: the QR code screen registers the device and the
     * code screen shows its code; once the online registration links the code and opens the setup, the app moves on to
     * the setup of the first password, the device known to the stand-in by its certificate; once it is set, setup_fido.
     */
    @Test
    fun aFreshInstallRegistersOnlineByItsCode() {
        pickEnglish()
        on(R.string.onboarding_welcome_title, R.string.onboarding_welcome_start)
        on(R.string.onboarding_one_title, R.string.plain_next_button)
        on(R.string.onboarding_two_title, R.string.plain_next_button)
        on(R.string.onboarding_final_title_0339, R.string.onboarding_final_button_0337)
        requirementsTermsAndAppLock()
        on(R.string.registration_selection_title, R.string.registration_selection_online_button)
        on(R.string.registration_online_title, R.string.registration_continue)
        // the QR code screen registers the device; once it shows the code, Continue shows it as text
        waitFor(R.string.registration_qr_online_title)
        val code = shownCode()
        rule.onNodeWithText(text(R.string.registration_continue)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.registration_code_title)
        waitForText(code)

        val user = Backend.shared.linkCode(code)!!.also { it.status = "setup" }
        // the SDK's update loop asks for the user state (as it does every ten seconds in the foreground)
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        waitFor(R.string.setup_password_info_title)
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("MIA_MAIN_CERT") as X509Certificate
        assertEquals(user, Backend.shared.devicesBySerial[certificate.serialNumber]!!.user)
        // the activation after the first password: the app lock turned on above, so the start offers FIDO (the stand-in
        // offers the step) over the notification permission over the dashboard
        ComposeTests.setFirstPassword(rule, rule.activity, user, "First1pwd")
        on(R.string.nav_fido_setup_title, R.string.nav_fido_setup_skip)
        laterToTheDashboard()
    }

    /** Not now on the notification permission leaves for the dashboard beneath. */
    private fun laterToTheDashboard() {
        on(R.string.push_permission_title, R.string.push_permission_later)
        waitFor(R.string.dashboard_title)
    }

    /**
     * Job 11 on the old device: through the usage selection to the registration at an office (the clerk links the QR
     * code's code to an account whose setup asks only for the first password); then in the settings the account moves to a new device: the
     * info, the scanner (the new device's code typed in, as the camera is not here), the password, and the success
     * naming the new device, which now holds the account; Done leads this device on to the start of the registration.
     */
    @Test
    fun aRegisteredDeviceMovesItsAccountToANewDevice() {
        pickEnglish()
        on(R.string.onboarding_welcome_title, R.string.onboarding_welcome_skip)
        on(R.string.usage_selection_title, R.string.usage_card_register_button)
        requirementsTermsAndAppLock()
        on(R.string.registration_selection_title, R.string.registration_selection_office_button)
        on(R.string.registration_office_title, R.string.registration_continue)
        waitFor(R.string.registration_qr_office_title)
        val user = Backend.shared.linkCode(shownCode())!!.also { it.setupSteps.retainAll(setOf("PASSWORD")); it.status = "setup" }
        // the SDK's update loop asks for the user state (as it does every ten seconds in the foreground)
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        waitFor(R.string.setup_password_info_title)
        // the activation without a FIDO step: the notification permission over the dashboard
        ComposeTests.setFirstPassword(rule, rule.activity, user, "Secret123")
        laterToTheDashboard()

        // the new device, registered without a person, shows its code
        val newPhone = Backend.Device(UUID.randomUUID().toString(), "New phone", "maker")
        val code = synchronized(Backend.shared) {
            Backend.shared.devices += newPhone
            "NEWPHONE".also { Backend.shared.codes[it] = Backend.Code(newPhone, System.currentTimeMillis() + 600_000) }
        }
        // the settings tab of the main scaffold's navigation bar
        rule.onNodeWithText(text(R.string.settings_overview_title)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.nav_settings_device_switch)
        rule.onNodeWithText(text(R.string.nav_settings_device_switch)).performSemanticsAction(SemanticsActions.OnClick)
        on(R.string.device_switch_info_title, R.string.screen_continue)
        waitFor(R.string.scanner_title)
        rule.onNode(hasSetTextAction() and hasText(text(R.string.scanner_code_label))).performTextInput(code)
        rule.onNodeWithText(text(R.string.screen_continue)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.device_switch_password_title)
        rule.onNode(hasSetTextAction() and hasText(text(R.string.device_switch_password_label))).performTextInput("Secret123")
        rule.onNodeWithText(text(R.string.screen_confirm)).performSemanticsAction(SemanticsActions.OnClick)
        waitForText(rule.activity.getString(R.string.nav_device_switch_success_body, "New phone"))
        assertEquals(user, newPhone.user)
        // this device holds no account any more: Done leads on to the start of the registration
        assertEquals(NotRegisteredState::class.java.simpleName, runBlocking { MiaSdk.getUserState().fetchUserState() }.getStateName())
        rule.onNodeWithText(text(R.string.nav_button_done)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.onboarding_welcome_title)
    }
}
