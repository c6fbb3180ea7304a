package app.registration

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.common.dataStore
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import app.sdk.UpdateLoopController
import app.sdk.SdkStatus
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation.ErrorRoute
import org.robolectric.Robolectric
import testing.ComposeTests
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.StandIns

/** Test helper: a phone on Wi-Fi with the SDK started against the backend stand-ins (stubs/). */
object RegisteredDevice {
    fun startSdk() {
        StandIns.install()
        // a fresh phone, whatever the tests before left
        forget()
        onWifi()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        MiaSdk.initialize { }
        awaitSdk()
    }

    /** The phone is on Wi-Fi. */
    fun onWifi() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** Waits until the SDK, started here or by the application, is initialized. */
    fun awaitSdk() {
        runBlocking { withTimeout(20_000) { MiaSdk.stateFlowReadOnly.first { it.initState == SdkStatus.Initialized } } }
    }

    /** Registers the device through the SDK and has the office link its code to a new person with [status]. */
    fun registerAndLink(status: String): Backend.User {
        val code = runBlocking { MiaSdk.getIdentity().registerDevice() }.getOrThrow()!!.value
        return Backend.shared.linkCode(code)!!.also { it.status = status }
    }

    /** The next test starts on a fresh phone: no device keys, no saved preferences, no Koin, no Compose frame pending. */
    fun forget() {
        ComposeTests.freeMainDispatcher()
        AndroidKeyStoreStandIn.keys.clear()
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        if (GlobalContext.getOrNull() == null) return
        // the SDK's update loop outlives its Koin and would go on renewing certificates in the shared stand-ins
        KoinScopeHolder.INSTANCE.scope.getOrNull<UpdateLoopController>()?.setUpdateLoopActive(false)
        stopKoin()
    }

    /**
     * The app's navigation over [routes] (the first is where it stands) and the error route, with [effect] composed in an
     * activity, as a destination of the app composes its navigation effect.
     */
    fun navigation(vararg routes: String, effect: @Composable (NavHostController) -> Unit): NavHostController {
        ComposeTests.freeMainDispatcher()
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        @Suppress("UNCHECKED_CAST")
        nav.graph = nav.createGraph(startDestination = routes.first()) {
            routes.forEach { composable(it) {} }
            composable(ErrorRoute.errorRoutePattern, ErrorRoute.errorRouteArgs as List<NamedNavArgument>) {}
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { effect(nav) }
        return nav
    }

    /** The error code the navigation shows (null when it shows no error). */
    val NavHostController.errorShown: String?
        get() = currentBackStackEntry?.takeIf { it.destination.route == ErrorRoute.errorRoutePattern }?.arguments?.getString("errorTypeKey")
}
