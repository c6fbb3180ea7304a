package app.lock

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.behaviour.PushTokenViewModel
import app.common.AppStartHost
import app.common.writeDataValue
import app.consent.AppStartLoadingUiState
import app.consent.AppStartViewModel
import app.navigation.ErrorRoute
import app.navigation.ErrorScreenComposable
import app.navigation.NavDestinationContent
import app.sdk.MiaSdk
import app.sdk.internal.DispatchTask
import applock.AppLockSelectionWriter
import applock.BiometricAuthType
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.runBlocking
import lock.LockState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import state.AppLockState
import kotlin.jvm.internal.Ref
import testing.StandIns
import testing.ComposeTests

/**
 * Job 16 in the app: the start's lock effect asks the app lock manager; a phone whose screen lock was
 * removed gets the no-screen-lock error screen, each other failing state its own error, and after READY the
 * lock screen (app_lock_prompt) shows that the app is locked and leaves once the prompt is answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    @After
    fun forget() = app.registration.RegisteredDevice.forget()

    private fun idle() = testing.advanceMainLooper()

    private fun screenTexts() = ComposeTests.windowTexts()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRemovedScreenLockShowsItsErrorAndAnAnsweredPromptUnlocks() {
        testing.ComposeTests.freeMainDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = activity.application
        val root = module { single<RootBeer> { RootBeer(get()) } }
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The app lock was set up (choice stored, key made); the phone's screen lock is then removed.
        val manager = MiaSdk.getAnalytics()
        runBlocking { AppLockSelectionWriter(manager, BiometricAuthType.BIOMETRY_AND_PIN, Ref.ObjectRef()).write() }
        manager.stateFlow.value = AppLockState.LOCKED
        keyguard.setIsDeviceSecure(false)
        // A language was picked at an earlier start, so the start reads the key status at once.
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }

        val viewModel = AppStartViewModel()
        // The update check found no update (recorded as ForceUpdateEffect does): the start goes on to the app lock key.
        viewModel.uiState.value = AppStartLoadingUiState.copy(viewModel.uiState.value as AppStartLoadingUiState, false, null, false, null, null, 253)
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        // The graph's app_lock_prompt destination body (AppNavGraph wraps the same NavDestinationContent 2).
        val prompt = NavDestinationContent(viewModel, nav, 2) as Function4<Any?, Any?, Any?, Any?, Any?>
        val error = ErrorScreenComposable(viewModel, nav, activity, PushTokenViewModel()) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        activity.setContent {
            AppStartHost.AppStartContent(nav, viewModel, currentComposer, 0)
            NavHost(nav, startDestination = "app_start_loading") {
                composable("app_start_loading") {}
                composable("app_lock_prompt") { prompt.invoke(this, it, currentComposer, 0) }
                composable(ErrorRoute.errorRoutePattern, ErrorRoute.errorRouteArgs as List<NamedNavArgument>, content = error)
            }
        }
        idle()
        val state = { viewModel.uiState.value as AppStartLoadingUiState }
        assertEquals(LockState.NO_DEVICE_LOCK_SET, state().lockState)
        assertTrue(nav.currentDestination?.route.toString(), nav.currentDestination?.route == ErrorRoute.errorRoutePattern)
        assertEquals("ErrorS01NDS", nav.currentBackStackEntry?.arguments?.getString("errorTypeKey"))
        // The no-screen-lock error's own title (ErrorTextLambda of its place) and its button.
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf(app.getString(li.llv.eidli.R.string.error_text_0102), "OK")))

        // The manager's other failing states open their own errors.
        mapOf(
            AppLockState.APPLOCK_INVALIDATED to "ErrorS04ALC",
            AppLockState.WEAKENED_PIN_PASSWORD to "ErrorS02IDL",
            AppLockState.BIOMETRICS_REMOVED to "ErrorS03IDL",
        ).forEach { (failed, code) ->
            manager.stateFlow.value = failed
            idle()
            assertEquals(code, nav.currentBackStackEntry?.arguments?.getString("errorTypeKey"))
        }

        // The screen lock is set again; the app comes back locked and shows the lock screen. READY (as after a
        // dismissed prompt) puts the start state back, which asks the prompt again.
        keyguard.setIsDeviceSecure(true)
        DispatchTask(11, nav).invoke()
        manager.stateFlow.value = AppLockState.READY
        idle()
        assertEquals("app_lock_prompt", nav.currentDestination?.route)
        assertTrue(screenTexts().toString(), screenTexts().contains("eID is locked"))
        // The prompt is answered: the lock screen leaves and the start is done.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(LockState.UNLOCKED, state().lockState)
        assertTrue(state().appStartDone)
        assertNotEquals("app_lock_prompt", nav.currentDestination?.route)
    }
}
