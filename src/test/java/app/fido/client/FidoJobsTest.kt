package app.fido.client

import android.os.Looper
import testing.ComposeTests
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.fido.ui.FidoViewModel
import app.language.settings.SettingsUiState
import app.language.settings.SettingsViewModel
import app.navigation.NavGraphComposables
import li.llv.eidli.R
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import androidx.datastore.preferences.core.stringPreferencesKey
import app.behaviour.PushTokenViewModel
import app.common.createDataFlow
import app.di.DefaultsProvider
import app.di.ModuleDefaults
import app.registration.RegisteredDevice
import app.certificate.ActiveState
import app.certificate.DeviceState
import app.certificate.SetupStepType
import app.navigation.StartupRouter
import app.sdk.MiaSdk
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import applock.KeyStatus
import backend.Backend
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ResultType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testing.withViewModel
import java.security.KeyStore
import kotlin.concurrent.thread

/** Jobs 17-19: the app's FIDO manager registers the phone's biometrics with the backend, approves a request with them, and removes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FidoJobsTest {
    private lateinit var activity: ComponentActivity

    @After
    fun forget() = RegisteredDevice.forget()

    /** A linked phone with biometrics, the SDK started, and the FIDO definitions of the app's Koin modules. */
    private fun start(status: String): Backend.User {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink(status)
        LibraryState.reset()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // an installed app is signed; its facet ID is the hash of the signing certificate
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        loadKoinModules(module {
            single<DefaultsProvider> { ModuleDefaults.INSTANCE }
            single { FidoRegistrationClient() }
            single { FidoRegistrationManager() }
            factory { FidoViewModel() }
        })
        return user
    }

    private val manager get() = GlobalContext.get().get<FidoRegistrationManager>()

    /** Starts an operation as the app does and runs the phone until the manager reports its outcome. */
    private fun outcome(start: () -> Unit): OperationResult2 {
        manager.resetState()
        start()
        LibraryState.pump(activity) { manager.stateFlow.value.let { it != null && it !is Loading } }
        return manager.stateFlow.value!!
    }

    private fun appIdentifier() = runBlocking { activity.createDataFlow(stringPreferencesKey("fido_app_identifier")).first() }

    private fun keyAliases() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList()

    /** Presses the button showing [text] on the activity's screen. */
    private fun press(text: String) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val button = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        button.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun theSetupScreensButtonRegistersTheBiometricsAndCompletesTheFidoStep() {
        val user = start("setup")
        withViewModel<PushTokenViewModel, Unit> { viewModel ->
            // setup_fido as the graph joins it: the setup screen under the navigation's trigger handler
            lateinit var nav: NavHostController
            // the progress spinner's endless animation would keep the test's main looper busy for ever
            Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            ComposeTests.freeMainDispatcher()
            activity.setContent {
                nav = rememberNavController()
                NavHost(nav, startDestination = "dashboard") {
                    composable("dashboard") { }
                    composable("setup_fido") { NavGraphComposables(6, nav, viewModel).invoke(this, it, currentComposer, 0) }
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
            nav.navigate("setup_fido")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Success(OperationType2.Registration), outcome { press(activity.getString(R.string.nav_fido_setup_start)) })
            // the finished registration leaves the screen
            LibraryState.pump(activity) { nav.currentDestination?.route == "dashboard" }
            assertEquals("dashboard", nav.currentDestination?.route)
        }
        assertEquals(1, user.uaf.registrations.size)
        assertEquals(listOf("PASSWORD"), user.setupSteps.toList())
        // the app now sees only the password step left
        assertEquals(listOf(SetupStepType.PASSWORD), runBlocking { MiaSdk.getIdentity().fetchRequiredSetupSteps() }.getOrThrow().map { it.type })
        // the app id of the INIT_REG message is kept
        LibraryState.pump(activity) { !appIdentifier().isNullOrEmpty() }
        assertTrue(appIdentifier()!!.isNotEmpty())
    }

    @Test
    fun aPendingRequestIsApprovedWithTheRegisteredBiometrics() {
        val user = start("active")
        assertEquals(Success(OperationType2.Registration), outcome { manager.start(activity) })
        Backend.shared.addRequest(user, 42, "Bank")
        var approved = false
        // request_confirmation_fido: the confirmation handler launches the approval for the request it got
        assertEquals(RouteDestination(OperationType2.Authentication), outcome { approve("42") { approved = true } })
        assertTrue(approved)
        assertEquals(listOf("42"), user.fidoApprovals)
        // the backend no longer has the request (answered): its 404 shows as NotFound, and nothing is approved twice
        assertEquals(NotFound(OperationType2.Authentication), outcome { approve("42") { approved = false } })
        assertTrue(approved)
    }

    /** The settings follow the manager: registered once the app id is kept, and each outcome they take is cleared from the manager. */
    @Test
    fun theSettingsTakeTheRegistrationsOutcome() {
        start("active")
        withViewModel<SettingsViewModel, Unit> { settings ->
            manager.start(activity)
            val state = { settings.uiState.value as SettingsUiState }
            LibraryState.pump(activity) { state().isFidoRegistered && !state().isLoading && manager.stateFlow.value == null }
            assertTrue(state().isFidoRegistered)
            assertNull(manager.stateFlow.value)
        }
    }

    /** As the confirmation handler does: the approval runs in a coroutine of its own on the IO dispatcher. */
    private fun approve(requestId: String, onSuccess: () -> Unit) {
        thread { runBlocking { withContext(Dispatchers.IO) { AuthenticateJob(manager, requestId, activity, onSuccess)() } } }
    }

    /** Rule: what the app makes of a failed FIDO operation: an approval by the backend's HTTP status (404: job 18), else by the library's error code. */
    @Test
    fun theFidoFailuresMapToTheAppsResults() {
        val user = start("active")
        assertEquals(Success(OperationType2.Registration), outcome { manager.start(activity) })
        val auth = OperationType2.Authentication
        mapOf(403 to FidoNotAllowed(auth), 409 to Conflict(auth)).forEach { (status, result) ->
            Backend.shared.addRequest(user, status.toLong(), "Bank")
            user.fidoApprovalStatus = status
            assertEquals("$status", result, outcome { approve("$status") { } })
        }
        val op = OperationType2.Registration
        mapOf(
            ResultType.CANCELED to Canceled(op), ResultType.CONNECTION_ERROR to NoNetwork(op),
            ResultType.KEY_DISAPPEARED_PERMANENTLY to FidoRegistrationInvalid(op), ResultType.SERVER_REG_NOT_FOUND to FidoRegistrationInvalid(op),
            ResultType.SERVER_USER_NOT_FOUND to FidoRegistrationInvalid(op), ResultType.SERVER_UVI_NOT_MATCH to FidoRegistrationInvalid(op),
            ResultType.NO_MATCH to FidoAlreadyEnrolled(op), ResultType.USER_LOCKOUT to BiometricLockOut(op),
            ResultType.USER_NOT_ENROLLED to NoDeviceBiometrics(op), ResultType.USER_NOT_RESPONSIVE to RequestTimeout(op),
            ResultType.SERVER_ERROR to UnknownError(op), ResultType.FAILURE to UnknownError(op),
        ).forEach { (code, result) -> assertEquals(code.name, result, manager.mapErrorToState(AppSDKException(code), op)) }
    }

    @Test
    fun theStartRoutingRemovesAnEarlierRegistrationOncePerInstall() {
        val user = start("active")
        assertEquals(Success(OperationType2.Registration), outcome { manager.start(activity) })
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") { composable("start") { }; composable("app_lock_setup_info/{next}") { } }
        }
        withViewModel<PushTokenViewModel, Unit> { viewModel ->
            // an active person whose app lock is not set up yet (the first start after an update); the router runs on the main thread
            val route = { StartupRouter(false, true, KeyStatus.None, activity, navController, mutableStateOf<DeviceState>(ActiveState()), viewModel, mutableStateOf(emptyList<Any>())) }
            val keys = keyAliases().size
            runBlocking { route()() }
            // the phone's key and app id go; the backend is not asked
            LibraryState.pump(activity) { keyAliases().size == keys - 1 }
            assertEquals("", appIdentifier())
            assertEquals(1, user.uaf.registrations.size)
            assertEquals("app_lock_setup_info/{next}", navController.currentDestination?.route)
            // registered again: the next start leaves it
            assertEquals(Success(OperationType2.Registration), outcome { manager.start(activity) })
            runBlocking { route()() }
            Thread.sleep(500)
            assertEquals(keys, keyAliases().size)
        }
    }

    @Test
    fun removingTheRegistrationDeletesItOnTheServerAndThePhone() {
        val user = start("active")
        val keysBefore = keyAliases().size
        assertEquals(Success(OperationType2.Registration), outcome { manager.start(activity) })
        assertEquals(keysBefore + 1, keyAliases().size)
        val result = withViewModel<PushTokenViewModel, OperationResult2> { viewModel -> outcome { viewModel.dispatchStop(activity) } }
        assertEquals(Success(OperationType2.Deregistration), result)
        assertEquals(0, user.uaf.registrations.size)
        // the server's Dereg request removed the key from the phone, and the kept app id is cleared
        assertEquals(keysBefore, keyAliases().size)
        assertEquals("", appIdentifier())
    }
}
