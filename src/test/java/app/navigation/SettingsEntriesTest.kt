package app.navigation

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import app.behaviour.PushTokenViewModel
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 38: each entry of the settings screen (its trigger handler, as the settings destination builds
 * it) opens its own screen of the Settings graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsEntriesTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        MiaSdk.initialize { }
        val nav = NavHostController(app)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "Settings") {
            navigation(startDestination = "settings", route = "Settings") {
                listOf("settings", "profile_details", "settings_tos", "device_switch_info", "settings_contact_info", "verify_password")
                    .forEach { composable(it) {} }
            }
            composable(LanguageRoutes.ROUTE) {}
        }
        val settings = VerifyNavTriggerHandler(nav, app, PushTokenViewModel(), 1)
        val entries = mapOf(
            ProfileDetailsTrigger.INSTANCE to "profile_details",
            TosTrigger.INSTANCE to "settings_tos",
            DeviceSwitchInfoTrigger.INSTANCE to "device_switch_info",
            ContactInfoTrigger.INSTANCE to "settings_contact_info",
            LanguageTrigger.INSTANCE to LanguageRoutes.ROUTE,
            VerifyPasswordTrigger.INSTANCE to "verify_password",
        )
        entries.forEach { (trigger, route) ->
            settings.invoke(trigger)
            assertEquals(route, nav.currentDestination?.route)
            if (trigger == LanguageTrigger.INSTANCE) assertEquals("dashboard", nav.currentBackStackEntry?.arguments?.getString("exitDestinationArg"))
            nav.popBackStack("settings", false)
        }
    }
}
