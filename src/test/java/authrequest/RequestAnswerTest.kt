/*
 * Seeds a pending request in the shared Backend, lets the session store's request repository poll
 * it, then drives the Compose screens through semantics actions and checks the answer the backend
 * recorded. Each test calls ActiveDevice.start before it touches the backend or the repository.
 * Then it runs the repository's handle inside whileMainLoops, builds an activity and waits with
 * loopMainUntil for each node before acting on it.
 */
package authrequest

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.behaviour.PushTokenViewModel
import app.certificate.ActiveState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationTriggerHandler
import app.navigation.RequestTrigger
import app.registration.RegistrationContent
import app.operation.OperationScreens
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.ComposeTests
import testing.loopMainUntil
import testing.whileMainLoops

/**
 * Job 29, the answer: the polled request comes with its client's image, and the person's denial on the request screen
 * reaches the backend; a confirmation with the password reaches it too and leads to request_confirmation_success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestAnswerTest {
    /**
     * JUnit runs this after every test, failed ones included, so the next test's
     * ActiveDevice.start does not meet this test's device.
     */
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aDenialFromTheRequestScreenReachesTheBackend() {
        // Everything below reads state this call sets up: the backend's device list, the user on
        // its last device and the session store.
        ActiveDevice.start()
        val backend = Backend.shared
        // The id 4712 is the key read back from requestAnswers below. Each test uses its own id
        // because Backend.shared outlives a single test.
        backend.addRequest(backend.devices.last().user!!, 4712, "Relying party")
        val repository = MiaSdk.getSessionStore().authRequests.value
        // handle runs inside whileMainLoops so that work it posts to the main thread can finish;
        // afterwards requestFlow must hold the request, or the !! below fails.
        whileMainLoops { repository.handle(ActiveState()) }
        // the client's logo came from the backend through the image loader
        assertNotNull(repository.requestFlow.value!!.clientImage)

        // Collects every trigger the dialog reports; the assertion expects exactly one, Denied, so
        // a second trigger from the same click would fail it.
        val triggers = mutableListOf<RequestTrigger>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OperationScreens.showOperationDialog(PushTokenViewModel()) { triggers += it } }
        // The dialog only exists once composition has run, so the button is looked up again until
        // it appears; clicking earlier would hit the !! on null.
        loopMainUntil { button(activity.window.decorView, "Deny") != null }
        // Invokes the node's OnClick semantics action directly, so the button's own handler runs
        // without a simulated touch.
        button(activity.window.decorView, "Deny")!!.config[SemanticsActions.OnClick].action!!.invoke()
        loopMainUntil { triggers.isNotEmpty() }

        assertEquals(listOf(RequestTrigger.Denied), triggers)
        // The backend keeps each answer as JSON under the request id; a missing entry means the
        // denial never reached it.
        val answer = backend.requestAnswers[4712L]!!
        assertFalse(answer["consent"]!!.jsonPrimitive.boolean)
        // answered: the request leaves the flow
        assertNull(repository.requestFlow.value)
    }

    @Test
    fun aPasswordConfirmationReachesTheBackendAndShowsTheSuccess() {
        ActiveDevice.start()
        val backend = Backend.shared
        val user = backend.devices.last().user!!
        // This password is what the test types in and what the backend's stored answer must carry
        // back.
        user.password = "Secret-123"
        backend.addRequest(user, 4714, "Relying party")
        whileMainLoops { MiaSdk.getSessionStore().authRequests.value.handle(ActiveState()) }

        // request_confirmation_password as the graph shows it (NavGraphComposables 1)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // lateinit because nav is only assigned during composition; it is read only after
        // loopMainUntil has let the content compose.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The start route is the password screen and the only other route is an empty success
            // screen, so reaching that route means the trigger handler navigated there.
            NavHost(nav, "request_confirmation_password") {
                composable("request_confirmation_password") {
                    // The handler's invoke is passed as the screen's trigger callback, so what the
                    // screen reports turns into navigation on nav.
                    RegistrationContent.show(PushTokenViewModel(), null, NavigationTriggerHandler(nav, 21)::invoke)
                }
                composable("request_confirmation_success") {}
            }
        }
        // The password field is found as the node that accepts SetText; the same lookup is used to
        // type into it, so it must match the field and no other node.
        loopMainUntil { ComposeTests.node(activity.window.decorView) { SemanticsActions.SetText in it.config } != null }
        ComposeTests.node(activity.window.decorView) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Secret-123"))
        // Clicking Confirm sends the answer; the wait that follows ends only once navigation has
        // reached the success route.
        button(activity.window.decorView, "Confirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        loopMainUntil { nav.currentDestination?.route == "request_confirmation_success" }

        val answer = backend.requestAnswers[4714L]!!
        assertTrue(answer["consent"]!!.jsonPrimitive.boolean)
        // The typed password travels in the answer unchanged, next to consent true.
        assertEquals("Secret-123", answer["password"]!!.jsonPrimitive.content)
    }

    /** The clickable node (merged semantics) whose text is [text]. */
    private fun button(view: View, text: String): SemanticsNode? = ComposeTests.node(view) {
        // A match needs both a click action and a text entry equal to the label. Text is a list
        // under merged semantics, and orEmpty treats a node without text as having none.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }
}
