package minerix

import android.app.Application
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.behaviour.PushTokenViewModel
import app.consent.AppStartViewModel
import app.navigation.OidcStateObserver
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.cancel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.consent.SaveUriString
import app.sdk.MiaSdk
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.loopMainUntil
import testing.whileMainLoops

/**
 * Job 30: a deep link starts an OIDC session, registers a one-time token for it and polls its status until the redirect;
 * the app shows oidc_loading_destination meanwhile and then opens the redirect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OidcDeepLinkTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aDeepLinkEndsInTheRelyingPartysRedirect() {
        ActiveDevice.start()
        val backend = Backend.shared
        whileMainLoops { SaveUriString(Uri.parse("https://app.example/login?session=abc&client=rp")) }
        val flow = MiaSdk.getCertificates()
        loopMainUntil { flow.resultFlow.value.let { it is OidcStateRedirect || it is OidcStateError } }
        val session = backend.oidcSessions.values.last()
        assertEquals(OidcStateRedirect(session.redirectUri), flow.resultFlow.value)
        assertEquals("session=abc&client=rp", session.query)
        assertEquals(backend.oneTimeTokens.last(), session.token)
        // pending twice, then done
        assertEquals(3, session.polls)

        // the start screen's step on each state (OidcStateObserver): idle shows oidc_loading_destination, the redirect
        // leaves it and opens the relying party's address
        loadKoinModules(module { single<RootBeer> { RootBeer(get()) } })
        val start = AppStartViewModel().also { it.viewModelScope.cancel() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "dashboard") {
            composable("dashboard") {}
            composable("oidc_loading_destination") {}
        }
        fun observe(state: OidcState) =
            OidcStateObserver(mutableStateOf(state), PushTokenViewModel(), nav, start, activity, mutableStateOf(null), null).invokeSuspend(Unit)
        val redirect = flow.resultFlow.value!!
        observe(OidcStateIdle)
        assertEquals("oidc_loading_destination", nav.currentDestination?.route)
        observe(redirect)
        assertEquals("dashboard", nav.currentDestination?.route)
        assertEquals(session.redirectUri, shadowOf(activity).nextStartedActivity.dataString)
    }
}
