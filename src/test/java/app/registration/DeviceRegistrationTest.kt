package app.registration

import android.app.Application
import androidx.compose.runtime.currentComposer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import testing.loopMainUntil
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.certificate.ConnectionMode
import app.certificate.NotRegisteredState
import app.certificate.SetupState
import app.lock.RegistrationViewModel
import org.koin.dsl.module
import app.navigation.DestinationContent
import app.navigation.RegistrationQrCodeDestination
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeTests

/**
 * Job 10: on the app's registration QR code screen (the Registration graph's destination 23, as AppNavGraph builds
 * it) a fresh device registers (POST registrations with its CSR, the certificate kept under MIA_MAIN_CERT) and shows
 * the code (GET registrations/tokens) that links it to its person; once the office links the code and opens the
 * setup, the device is in Setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
    @After
    fun forget() = RegisteredDevice.forget()

    /** The texts the activity shows. */
    private fun texts(activity: ComponentActivity): List<String> {
        fun walk(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
        return (activity.window.decorView.rootView as ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFreshDeviceRegistersAndShowsItsCode() {
        RegisteredDevice.startSdk()
        // the app's Koin entry of the screen's view model (app.ui.compose.SemanticsNavLambdas)
        loadKoinModules(module { factory { RegistrationViewModel() } })
        ComposeTests.freeMainDispatcher()
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "registration_selection", route = "Registration") {
                composable("registration_selection") {}
                val qrCode = RegistrationQrCodeDestination.instance
                composable(qrCode.route, qrCode.navArguments as List<NamedNavArgument>) { entry ->
                    (DestinationContent(nav, 23) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        loopMainUntil { true }
        nav.navigate("registration_qr_code/Office")
        var code: String? = null
        loopMainUntil {
            code = synchronized(Backend.shared) { Backend.shared.codes.entries.lastOrNull()?.key }
            code != null && code in texts(activity)
        }
        assertTrue(AndroidKeyStoreStandIn.keys.containsKey("MIA_MAIN_CERT"))

        // registered, but no person behind it yet
        val before = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(NotRegisteredState::class.java.simpleName, before.getStateName())
        assertEquals(ConnectionMode.ONLINE, before.getQuality())

        Backend.shared.linkCode(code!!)!!.status = "setup"
        val after = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(SetupState::class.java.simpleName, after.getStateName())
    }
}
