/*
 * Checks how the shared two-pane layout places its header, body and footer slots at different
 * screen widths. render composes ListDetailPane.layoutPanes with three text slots inside AdTheme,
 * idles the main looper, then walks the views down to each Compose root and records every text's
 * bounds. With the default compact configuration the three texts must stack from top to bottom.
 * With a w900dp screen the body must sit to the left of the header, and header and footer must
 * share a left edge.
 */
package app.common

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AdTheme

/** The shared two-pane layout (ListDetailPane.layoutPanes) rendered in an activity under the app theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListDetailPaneTest {
    /**
     * The unchecked cast is suppressed because a composable lambda is reached here as a plain
     * (Composer, Int) function.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(text: String): Function2<Composer, Int, Unit> {
        // Each slot draws a single Text, so its bounds are the slot's bounds and its string is the
        // key in the map render returns.
        val content: @Composable () -> Unit = { Text(text) }
        // Casting through Any lets the composable lambda be passed where layoutPanes takes a raw
        // Function2 slot.
        return content as Any as Function2<Composer, Int, Unit>
    }

    /** Renders header, body and footer texts and returns where each text ended up. */
    private fun render(): Map<String, Rect> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // layoutPanes is called with its composer passed in by hand, so it has to run inside this
        // composable lambda.
        val panes: @Composable () -> Unit = {
            ListDetailPane.layoutPanes(null, slot("Header"), slot("Body"), slot("Footer"), null, currentComposer, 0, 17)
        }
        @Suppress("UNCHECKED_CAST")
        activity.setContent { AdTheme.ProvideTheme(panes as Any as Function2<Composer, Int, Unit>, currentComposer, 0) }
        // Idling the main looper runs composition and layout, so the semantics tree holds real
        // bounds before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableMapOf<String, Rect>()
        // The walk visits every node depth-first, and if a text appeared twice the later node's
        // bounds would overwrite the earlier one's.
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { found[it.text] = n.boundsInRoot }
            n.children.forEach(::walk)
        }
        // The walk descends through ViewGroups until it reaches a Compose root (ViewRootForTest),
        // then reads that root's unmerged semantics so each Text keeps its own node.
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) (0 until v.childCount).forEach { views(v.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return found
    }

    @Test
    fun compactScreenStacksHeaderBodyAndFooterInOneColumn() {
        val at = render()
        // Comparing the key set checks that all three slots rendered; because a set drops
        // duplicates, it does not count how often each text appeared.
        assertEquals(setOf("Header", "Body", "Footer"), at.keys)
        assertTrue(at.getValue("Header").top < at.getValue("Body").top)
        // Using <= allows the footer to start exactly where the body ends.
        assertTrue(at.getValue("Body").bottom <= at.getValue("Footer").top)
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun wideScreenPutsTheBodyLeftAndHeaderAndFooterInTheEndPane() {
        val at = render()
        assertEquals(setOf("Header", "Body", "Footer"), at.keys)
        assertTrue(at.getValue("Body").left < at.getValue("Header").left)
        // The 0.5f tolerance absorbs float rounding between the two left edges.
        assertEquals(at.getValue("Header").left, at.getValue("Footer").left, 0.5f)
    }
}
