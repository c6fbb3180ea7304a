/*
 * Tests the one-time token view model on Robolectric's paused main looper. It waits for a first
 * token or a navigation trigger and compares the token with the one the backend issued last. It
 * then advances virtual time to check the countdown, and finally renders the device screen in a
 * real activity to find the token among its texts. The view model comes from withViewModel and is
 * used by both halves, so the screen shows the same state the assertions read.
 */
package app.onetimetoken

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui4.DeviceScreens
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.ComposeTests
import testing.loopMainUntil
import testing.withViewModel
import java.time.Duration

/** Job 31: the one-time token screen's view model fetches a token from the backend and counts its display time down; the screen shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenViewModelTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun theTokenFromTheBackendIsShownAndCountedDown() {
        ActiveDevice.start()
        withViewModel<TokenViewModel, Unit> { viewModel ->
            val looper = shadowOf(Looper.getMainLooper())
            // Either field ends the wait, so a navigation in place of a token fails on the
            // assertNull below rather than by timing out.
            loopMainUntil { viewModel.stateFlow.value.token != null || viewModel.stateFlow.value.navTrigger != null }
            val shown = viewModel.stateFlow.value
            assertNull(shown.navTrigger)
            assertEquals(Backend.shared.oneTimeTokens.last(), shown.token)
            // the stand-in shows a token for 60 seconds; 10 seconds on, about 50 are left
            looper.idleFor(Duration.ofSeconds(10))
            val later = viewModel.stateFlow.value
            // A range instead of exactly 50 leaves room for ticks landing on either side of the
            // ten-second step.
            assertTrue("seconds left: ${later.validSeconds}", later.validSeconds in 48..52)
            // With about 50 of 60 seconds left, the fraction is near 0.83, which is inside this
            // range.
            assertTrue(later.validFraction in 0.75f..0.9f)

            // the one_time_token_request route's screen shows the token
            ComposeTests.freeMainDispatcher()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { DeviceScreens.Screen(viewModel) {} }
            looper.idle()
            val root = composeRoot(activity.window.decorView)!!
            // Texts are gathered from every node of the unmerged tree, so the token is found even
            // if its node sits inside a merged parent.
            val texts = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            assertTrue("$texts", texts.any { it.text == shown.token })
        }
    }

    /**
     * Searches the view tree depth first for the first ViewRootForTest, which is the Compose host
     * that setContent added, and returns null if there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
