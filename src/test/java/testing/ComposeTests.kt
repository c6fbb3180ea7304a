package testing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.common.createDataFlow
import backend.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.llv.eidli.R
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Test helper: the setting up that Compose tests under Robolectric share. */
object ComposeTests {
    /**
     * The rule chain the Compose tests share: before [rule] starts, [ignoreOtherCoroutineFailures],
     * [declareBareActivity], [freeMainDispatcher] and the test's own [before]; [after] runs once [rule] has closed its
     * activity (the SDK's foreground tracker still reads Koin then).
     */
    fun chain(rule: TestRule, after: () -> Unit = {}, before: () -> Unit = {}): RuleChain {
        val reset = after
        val prepare = before
        return RuleChain.outerRule(object : ExternalResource() {
            override fun before() {
                ignoreOtherCoroutineFailures()
                declareBareActivity()
                freeMainDispatcher()
                prepare()
            }

            override fun after() = reset()
        }).around(rule)
    }

    /** The compose rule's test scope fails only on its own coroutines, not on SDK jobs an earlier test left running. */
    fun ignoreOtherCoroutineFailures() {
        Class.forName("kotlinx.coroutines.test.TestScopeKt")
            .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
    }

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    fun declareBareActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }

    /**
     * Compose's main dispatcher is process-wide: a dispatch that an earlier test left scheduled on a looper Robolectric
     * has since reset never runs, and would hold back every later dispatch (paging, frames).
     */
    fun freeMainDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
        }
    }

    /**
     * Waits until the app lock's biometric prompt is up and answers it. [rule]'s waitUntil alone does not run
     * Robolectric's paused main looper: work the app resumes on the main thread (the start's key read after its IO
     * hop, Compose's snapshot notifications) would wait there, and the prompt come only if it came before the wait.
     */
    fun answerLockPrompt(rule: ComposeTestRule) = rule.waitUntil(30_000) {
        rule.waitForIdle()
        runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }.isSuccess
    }

    /**
     * Job 12 on setup_password_info: Continue, [password] typed twice and set; once [user] has it at the backend stand-in,
     * the update loop's next state fetch (done here) lets the start route on.
     */
    fun setFirstPassword(rule: ComposeTestRule, activity: Activity, user: Backend.User, password: String) {
        rule.onNodeWithText(activity.getString(R.string.screen_continue)).performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        rule.onAllNodes(hasSetTextAction()).apply { get(0).performTextInput(password); get(1).performTextInput(password) }
        rule.onNode(hasText(activity.getString(R.string.set_password_button)) and hasClickAction()).performClick()
        rule.waitUntil(30_000) { rule.waitForIdle(); user.password != null }
        runBlocking { app.sdk.MiaSdk.getUserState().fetchUserState() }
    }

    /** Waits until the start's routing has ended: it notes the FIDO check done (IS_FIDO_SETUP_DONE) last. */
    fun awaitStartRouted(rule: ComposeTestRule) = rule.waitUntil(30_000) {
        rule.waitForIdle()
        runBlocking { ApplicationProvider.getApplicationContext<Application>().createDataFlow(booleanPreferencesKey("IS_FIDO_SETUP_DONE")).first() } == true
    }

    /** Waits until the unlocked app has fetched its definitions and the profile by itself (app.flows.AppBehaviourCollector), as it has long before a person opens the documents. */
    fun awaitProfile(rule: ComposeTestRule) = rule.waitUntil(30_000) {
        rule.waitForIdle()
        app.sdk.MiaSdk.getNetwork().profileFlow.value != null
    }

    /** The texts of [node] and of the nodes under it, in tree order. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The texts of the Compose content (unmerged) in every window, a dialog's own window too. */
    @Suppress("UNCHECKED_CAST")
    fun windowTexts(): List<String> {
        fun views(v: View): List<String> = when (v) {
            is ViewRootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
            else -> emptyList()
        }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).flatMap { views(it) }
    }

    /** The first node (merged semantics) in [view]'s windows of Compose that passes [test]. */
    fun node(view: View, test: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = if (test(n)) n else n.children.firstNotNullOfOrNull { find(it) }
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { node(view.getChildAt(it), test) }
            else -> null
        }
    }
}
