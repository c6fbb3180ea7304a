/*
 * Feeds three reader events into the handout view model and checks which handout route the route
 * effect picks for each: a dropped connection, a request for a non-licence document, and a reset.
 * The NavHost holds only the four handout routes with placeholder text, so only navigation is
 * tested. After each event, HandoutMdlEffect runs once on the idle main thread with a snapshot of
 * the view model's current state. The order of steps therefore matters: each effect run sees
 * whatever state the preceding handler left.
 */
package app.handout

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.error2.TimerHolder
import app.navigation.HandoutMdlEffect
import app.navigation.IsoEventHandler
import app.reader.Disconnected
import app.reader.Reset
import app.sdk.MiaSdk
import com.pririvia.mia.sdk.sdk.iso.Documents
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIns
import testing.ComposeTests

/**
 * Job 35's other endings: a reader that drops the connection leads to handout_mdl_timeout, and a
 * request for a document that is no driving licence to handout_mdl_mismatch/{its type}, and a session
 * the reader ended (HandoutTest's End command) to handout_mdl_success; each through
 * the view model's own handlers (IsoEventHandler, HandoutActions) and the route effect
 * (HandoutMdlEffect) on the app's routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandoutEndingsTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule) {
        StandIns.install()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()); modules(module { single { TimerHolder() } }) }
        MiaSdk.initialize { }
    }

    @After
    fun stop() {
        // Undoes startKoin so the next test can start Koin again.
        stopKoin()
        synchronized(AndroidKeyStoreStandIn.keys) { AndroidKeyStoreStandIn.keys.clear() }
    }

    @Test
    fun aDroppedReaderTimesOutAndAnotherDocumentIsAMismatch() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "handout_mdl_qrcode") {
                composable("handout_mdl_qrcode") { Text("qr") }
                composable("handout_mdl_timeout") { Text("timeout") }
                composable("handout_mdl_mismatch/{cardType}") { Text("mismatch") }
                composable("handout_mdl_success") { Text("success") }
            }
        }
        // Built inside runOnIdle, so it is created on the main thread after the first composition
        // has settled.
        val viewModel = rule.runOnIdle { BleDocumentViewModel() }
        // Each call wraps the state in a new snapshot and runs on the main thread, where the
        // NavController must be driven.
        fun routeEffect() = rule.runOnIdle {
            runBlocking { HandoutMdlEffect(mutableStateOf(viewModel.stateFlow.value), nav, viewModel, null).invokeSuspend(Unit) }
        }

        IsoEventHandler(viewModel, 1).invoke(Disconnected)
        routeEffect()
        assertEquals("handout_mdl_timeout", nav.currentDestination?.route)

        // Its doc type is not the licence's mDL type, so the effect takes the mismatch route and
        // passes this type as the route argument.
        val photoId = Documents("Photo ID", "org.iso.23220.photoid.1", emptyMap<Any, Any>(), null, null)
        runBlocking { HandoutActions(viewModel, 1).emit(RequestedDocuments(listOf(photoId))) }
        routeEffect()
        assertEquals("handout_mdl_mismatch/{cardType}", nav.currentDestination?.route)
        // The destination keeps the route pattern, while the type itself arrives only as the
        // cardType argument.
        assertEquals("org.iso.23220.photoid.1", nav.currentBackStackEntry?.arguments?.getString("cardType"))

        // A Reset after the mismatch still ends the session as a success.
        IsoEventHandler(viewModel, 1).invoke(Reset)
        routeEffect()
        assertEquals("handout_mdl_success", nav.currentDestination?.route)
    }
}
