package app.fido.client

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.registration.RegisteredDevice
import backend.Backend
import com.dorrotro.android.client.LibraryState
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import testing.ComposeTests
import testing.StandIns
import testing.ActiveApp
import java.time.Duration

/**
 * Job 18 in the running app (MainActivity under MiaLieApplication): an active person with the app lock on sets up FIDO
 * on setup_fido; a polled request goes from Confirm to request_confirmation_fido, whose biometric prompt, once cancelled,
 * leaves the request unanswered on that screen, and once answered approves it and ends on request_confirmation_success;
 * polling goes on and shows the next request. Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var user: Backend.User

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            prepare()
        }
        override fun finished(description: Description) = RegisteredDevice.forget()
    }).around(rule)

    /** A signed app (its facet ID), a strong screen lock with biometrics, the app lock and notifications on; the person active, FIDO to set up. */
    private fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LibraryState.reset()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        // the FIDO library's progress spinner would keep the main looper busy for ever
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        user = ActiveApp.prepare().also { it.setupSteps.add("FIDO") }
    }

    private fun text(id: Int) = rule.activity.getString(id)
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Runs the phone until [done]: its clock goes on (polling waits on it), the activities the FIDO library starts start,
     * and a biometric prompt is answered with [answer] (by default the user's finger is recognised).
     */
    private fun runUntil(answer: () -> Unit = { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }, done: () -> Boolean) =
        try {
            rule.waitUntil(60_000) {
                rule.waitForIdle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(rule.activity.application).nextStartedActivity?.let { started ->
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                }
                if (ShadowBiometricPrompt.getCurrentPrompt() != null) answer()
                done()
            }
        } catch (e: Throwable) { println("SCREEN: " + ComposeTests.windowTexts()); throw e }

    /** Presses the button showing [text] once it shows. */
    private fun press(text: String) {
        val button = hasText(text) and hasClickAction()
        runUntil { rule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(button).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun aRequestIsApprovedWithTheBiometricsSetUpOnSetupFido() {
        press(text(R.string.nav_fido_setup_start))
        runUntil { shows(text(R.string.dashboard_documents_button)) }
        assertEquals(1, user.uaf.registrations.size)

        Backend.shared.addRequest(user, 42, "Bank")
        press(text(R.string.request_form_confirm))
        // a cancelled prompt: the request stays unanswered on request_confirmation_fido, which confirms again
        press(text(R.string.request_form_fido_confirm))
        val manager = GlobalContext.get().get<FidoRegistrationManager>()
        runUntil({ ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled") }) {
            manager.stateFlow.value is Canceled
        }
        assertEquals(emptyList<String>(), user.fidoApprovals)
        assertTrue(shows("Bank"))
        press(text(R.string.request_form_fido_confirm))
        runUntil { shows(text(R.string.request_confirmation_success_title)) }
        assertEquals(listOf("42"), user.fidoApprovals)

        Backend.shared.addRequest(user, 43, "Shop")
        runUntil { shows("Shop") }
    }
}
