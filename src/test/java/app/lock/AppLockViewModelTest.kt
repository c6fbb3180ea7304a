/*
 * Drives the app lock setup screen inside a bare FragmentActivity on Robolectric and checks what
 * turning the lock on does. The test makes the phone look secured and removes any earlier app lock
 * key. It then hosts the screen in a NavHost whose route carries the exit destination dashboard.
 * After the single clickable node is pressed, it checks the stored selection and the Keystore
 * alias. It then answers the biometric prompt and expects navigation to reach dashboard, with
 * idle() between steps so the composition and its work can settle before each look.
 */
package app.lock

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import android.app.Application
import app.consent.AppStartViewModel
import app.di.DefaultItems
import app.navigation.ExitDestination
import app.navigation.NavDestinationContent
import app.sdk.MiaSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.security.KeyStore
import testing.ComposeTests
import testing.advanceMainLooper
import testing.StandIns

/**
 * Job 15 in the app: on a phone with a strong PIN and biometrics, app_lock_setup_info (the graph's NavDestinationContent 8)
 * turns on both; the choice is stored, the key made and asked for, and the answered prompt leaves for the exit destination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLockViewModelTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /** The next test starts on a fresh phone: no keys, no saved preferences, no Koin. */
    @After
    fun forget() = app.registration.RegisteredDevice.forget()

    private fun idle() = advanceMainLooper()

    /** The screen's only clickable node, "Turn on". */
    private fun button(view: View): SemanticsNode? = ComposeTests.node(view) { it.config.getOrNull(SemanticsActions.OnClick) != null }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun turningOnTheAppLockStoresTheChoiceMakesItsKeyAndLeaves() {
        testing.ComposeTests.freeMainDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = activity.application
        // Koin may still be running from an earlier test in the same process; then only the
        // default modules are loaded, since a second startKoin would throw.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(DefaultItems.defaults) } else loadKoinModules(DefaultItems.defaults)
        // A failing getAnalytics call is taken to mean the SDK is not initialized yet, and only
        // then is initialize called.
        if (runCatching { MiaSdk.getAnalytics() }.isFailure) MiaSdk.initialize { }
        // These three shadows give a secure keyguard, high password complexity and usable
        // biometrics, the phone that the BIOMETRY_AND_PIN selection asserted below expects.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Deletes a key left by an earlier run, so the containsAlias check after the click can
        // only pass if this setup made the key.
        keys.deleteEntry("MIA_SDK_APPLOCK_KEY")

        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        // Destination 8 of NavDestinationContent is the setup screen; the cast lets the test call
        // its content directly with the scope, the back stack entry, the current composer and 0.
        val setup = NavDestinationContent(AppStartViewModel(), nav, 8) as Function4<Any?, Any?, Any?, Any?, Any?>
        activity.setContent {
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                // The exitDestinationArg placeholder is declared with ExitDestination's arguments,
                // so navigating to app_lock_setup_info/dashboard hands dashboard to the screen as
                // its exit.
                composable("app_lock_setup_info/{exitDestinationArg}", ExitDestination.exitArguments as List<NamedNavArgument>) { setup.invoke(this, it, currentComposer, 0) }
                composable("dashboard") {}
            }
        }
        idle()
        nav.navigate("app_lock_setup_info/dashboard")
        idle()
        // Presses Turn on through its semantics action instead of a touch; if no clickable node is
        // found, the !! fails the test.
        button(activity.window.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("BIOMETRY_AND_PIN", MiaSdk.getAnalytics().preferencesLazy.value.appLockSelection)
        assertTrue(keys.containsAlias("MIA_SDK_APPLOCK_KEY"))

        // the prompt asks for the new key; the user answers it and the setup leaves for its exit destination
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        // The exit destination taken from the route argument is expected as the current route once
        // the prompt has succeeded.
        assertEquals("dashboard", nav.currentDestination?.route)
    }
}
