/*
 * Launches the manifest's launcher activity under Robolectric once StandIns.install has run, then
 * idles the main looper for one second. It then walks the decor view tree and collects visible
 * texts, from TextViews and from Compose semantics nodes, indented by depth. The decor is drawn
 * into a bitmap that is written out as a PNG, and all lines are printed as one framed block.
 * Nothing is asserted: the run fails only when no launcher activity exists or a step throws.
 */
package li.llv.eidli

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import testing.StandIns

/**
 * Not a test: starts the app for a person. `./build.sh -Dtest=StartApp` (excluded from the normal run)
 * launches the manifest's launcher Activity, prints the screen's visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StartApp {
    companion object {
        /** Runs before the app starts: the backend and the Android Keystore stand-ins (stubs/), the app pointed at them. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    @Test
    fun start() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        // `getLaunchIntentForPackage` gives null when no activity has MAIN/LAUNCHER, and `error`
        // then ends the run with an IllegalStateException.
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Moves the main looper's clock one second ahead, running frames and anything posted
        // during that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // let frames (compose, layout) run

        val lines = mutableListOf("launched ${cls.name}")
        // Each node contributes its Text entries, then its EditableText, then its
        // ContentDescriptions, each as its own line; its children follow one level deeper.
        fun semantics(n: SemanticsNode, depth: Int) {
            val c = n.config
            val texts = (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
                c.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            texts.forEach { lines += "  ".repeat(depth) + it }
            n.children.forEach { semantics(it, depth + 1) }
        }
        fun views(v: View, depth: Int) {
            // `isShown` is false when this view or any ancestor is not visible, so a hidden
            // subtree adds nothing.
            if (!v.isShown) return
            // The Compose root is matched before ViewGroup, so its content comes from semantics
            // and its child views are never walked; a TextView with empty text matches no branch.
            when {
                // The unmerged tree puts each text on the node that holds it, so merged parents do
                // not print it a second time.
                v is ViewRootForTest -> semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth)
                v is TextView && !v.text.isNullOrEmpty() -> lines += "  ".repeat(depth) + v.text
                v is ViewGroup -> (0 until v.childCount).forEach { views(v.getChildAt(it), depth + 1) }
            }
        }
        val decor = activity.window.decorView
        views(decor, 0)

        // `createBitmap` throws on a zero width or height, so this depends on the decor having
        // been laid out by `setup` and the idle.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        // The `start.png` system property overrides the output path; a relative path resolves
        // against the working directory.
        val out = File(System.getProperty("start.png", "target/start.png"))
        // PNG is lossless, so the quality of 100 has no effect; `use` closes the stream even if
        // compressing throws.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        lines += "screenshot ${bmp.width}x${bmp.height} -> ${out.absolutePath}"
        println(lines.joinToString("\n", "\n==== StartApp ====\n", "\n=================="))
    }
}
