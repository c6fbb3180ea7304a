package minerix

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.writeDataValue
import app.navigation.ErrorRoute
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import applock.AppLockSelectionWriter
import applock.BiometricAuthType
import backend.Backend
import kotlinx.coroutines.runBlocking
import li.llv.eidli.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import testing.ComposeTests
import testing.StandIns
import kotlin.jvm.internal.Ref
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Job 30 in the running app: a deep link opens MainActivity (under MiaLieApplication) on an active device with the app
 * lock on; once the prompt is answered and the start has routed, the link's query starts an OIDC session, a one-time
 * token is registered for it and its status polled; the app shows oidc_loading_destination meanwhile and then opens the
 * redirect. A link without a query shows its error, a login never answered the timeout.
 */
@RunWith(RobolectricTestRunner::class)
class OidcDeepLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = StandIns.install()
    }

    val rule = createEmptyComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = ComposeTests.ignoreOtherCoroutineFailures()
        override fun after() {
            Backend.shared.oidcPendingPolls = 2
            RegisteredDevice.forget()
        }
    }).around(rule)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    /** An active person whose app lock is set up (its prompt waits to be answered); MainActivity opened with [link]. */
    private fun open(link: String) {
        RegisteredDevice.awaitSdk()
        RegisteredDevice.onWifi()
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        runBlocking { AppLockSelectionWriter(MiaSdk.getAnalytics(), BiometricAuthType.BIOMETRY_AND_PIN, Ref.ObjectRef()).write() }
        RegisteredDevice.registerAndLink("active")
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java)).onActivity { activity = it }
    }

    /**
     * The route the app shows: its navigation controller, reached from the activity's lifecycle, which the navigation host
     * handed it.
     */
    private fun navigation(): NavHostController? {
        val seen = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        var level = listOf<Any>(activity.lifecycle, activity.onBackPressedDispatcher)
        repeat(10) {
            level = level.flatMap { o ->
                when {
                    o is NavHostController -> return o
                    !seen.add(o) -> emptyList()
                    o is Iterable<*> -> o.filterNotNull()
                    o is Map.Entry<*, *> -> listOfNotNull(o.key, o.value)
                    !o.javaClass.name.startsWith("androidx.") -> emptyList()
                    else -> generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                        .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                        .mapNotNull { runCatching { it.isAccessible = true; it.get(o) }.getOrNull() }.toList()
                }
            }
        }
        return null
    }

    /**
     * Waits until the app lock's prompt is up and answers it; until then the app has started no OIDC session of its own
     * (the stand-in held [sessions]): the link waits for the unlocked start.
     */
    private fun unlock(sessions: Int) = rule.waitUntil(30_000) {
        rule.waitForIdle()
        assertEquals(sessions, Backend.shared.oidcSessions.size)
        runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }.isSuccess
    }

    /** The error type of the error screen the app shows, if it shows one. */
    private fun shownError() = navigation()?.takeIf { it.currentDestination?.route == ErrorRoute.errorRoutePattern }
        ?.currentBackStackEntry?.arguments?.getString("errorTypeKey")

    @Test
    fun aDeepLinkWaitsForTheUnlockThenShowsTheLoadingAndOpensTheRedirect() {
        val backend = Backend.shared
        val sessions = backend.oidcSessions.size
        // the relying party keeps the login pending until it is told below
        backend.oidcPendingPolls = 1_000
        open("https://login.example/authorize?client_id=rp&state=s1&scope=openid")
        unlock(sessions)
        rule.waitUntil(30_000) { rule.waitForIdle(); backend.oidcSessions.values.drop(sessions).firstOrNull()?.let { it.polls > 0 } == true }
        // the loading came over the start's routes (the dashboard) and stays while the login is pending
        ComposeTests.awaitStartRouted(rule)
        rule.waitForIdle()
        assertEquals("oidc_loading_destination", navigation()?.currentDestination?.route)
        navigation()!!.getBackStackEntry("dashboard")
        val session = backend.oidcSessions.values.last()
        assertEquals("client_id=rp&state=s1&scope=openid", session.query)
        assertEquals(backend.oneTimeTokens.last(), session.token)
        // it answers: the next status poll brings the redirect, which the app opens, leaving the loading screen
        session.pendingPolls = 0
        var opened: Intent? = null
        rule.waitUntil(30_000) { rule.waitForIdle(); opened = shadowOf(app).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals(session.redirectUri, opened!!.dataString)
        assertNotEquals("oidc_loading_destination", navigation()?.currentDestination?.route)
    }

    @Test
    fun aLinkWithoutAQueryShowsItsErrorAfterTheUnlockAndTheErrorStays() {
        open("https://login.example/authorize")
        unlock(Backend.shared.oidcSessions.size)
        rule.waitUntil(30_000) { rule.waitForIdle(); shownError() != null }
        assertEquals("ErrorL04GEN", shownError())
        // the start's routing has ended: the error still shows
        ComposeTests.awaitStartRouted(rule)
        rule.waitForIdle()
        assertEquals("ErrorL04GEN", shownError())
    }

    @Test
    fun aLoginTheRelyingPartyNeverAnswersEndsOnTheTimeout() {
        Backend.shared.oidcPendingPolls = 1_000
        open("https://login.example/authorize?client_id=rp&state=s2&scope=openid")
        unlock(Backend.shared.oidcSessions.size)
        // sixty status polls half a second apart stay pending
        rule.waitUntil(60_000) { rule.waitForIdle(); shownError() != null }
        assertEquals("ErrorL02TMO", shownError())
    }
}
