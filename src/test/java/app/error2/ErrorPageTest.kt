/*
 * Checks that the error page for ErrorU02TMD shows its title, body and exactly one button, and
 * that pressing it hands back SetupFlowTrigger.Primary. The dialog is composed in a bare activity
 * with a callback that records every trigger. The test then reads the texts from the unmerged
 * semantics tree and collects every clickable node. Finally it invokes the single button's click
 * action directly.
 */
package app.error2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.common.ErrorDialogs
import app.navigation.SetupFlowTrigger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ComposeTests

/** Job 4: the error page (ErrorContentLambda) shows its code's texts and one primary button, which asks for the primary action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorPageTest {
    @Test
    fun theTerminatedUsersPageHandsThePrimaryAction() {
        // Every trigger the dialog sends is recorded in order, so the final check also catches
        // extra or repeated triggers.
        val triggers = mutableListOf<SetupFlowTrigger>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The callback appends each trigger to the list instead of navigating anywhere.
        activity.setContent { ErrorDialogs.ShowErrorDialog(AppErrorType.ErrorU02TMD.content) { triggers += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // root returns the unmerged tree, where title, body and button label stay separate text
        // nodes, so they can be counted.
        val root = root(activity.window.decorView)!!
        val texts = ComposeTests.texts(root)
        assertEquals("Account terminated", texts.first())
        // title, body and the primary button's label: no secondary button
        assertEquals(texts.toString(), 3, texts.size)
        val buttons = mutableListOf<SemanticsNode>()
        // clickable collects every node with a click action, depth-first, so a second button
        // anywhere on the page would make the count 2.
        fun clickable(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.OnClick) != null) buttons += n; n.children.forEach(::clickable) }
        clickable(root)
        assertEquals(1, buttons.size)
        assertNotNull(buttons.single().config[SemanticsActions.OnClick].action!!.invoke())
        // The list must hold exactly one Primary after one click.
        assertEquals(listOf(SetupFlowTrigger.Primary), triggers)
    }

    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }
}
