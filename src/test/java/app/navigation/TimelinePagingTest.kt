package app.navigation

import android.app.Application
import testing.ComposeTests
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToIndex
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.TimelineStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice

/**
 * Job 42's paging rules: the history asks the backend for the timeline page by page (20 events each) as the list is
 * scrolled, keeps the events newest first across page boundaries, and a page shorter than 20 ends the list (no
 * further page is asked for).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelinePagingTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, ActiveDevice::stop)

    @Test
    fun theTimelineIsPagedInOrderUntilAShortPage() {
        val user = ActiveDevice.start().user!!
        val day = 86_400_000L
        val senders = (1..45).map { "Sender %02d".format(it) }
        senders.forEachIndexed { i, name -> TimelineStandIn.request(user, "requestDenied", i + 1L, (19_000 + i) * day, name) }
        TimelineStandIn.pagesAsked.clear()

        rule.setContent {
            NavHost(rememberNavController(), startDestination = "history") { composable("history", content = AppNavComposables.HISTORY) }
        }
        // scroll on to the last shown event until the oldest one is there, noting each sender in screen order
        val seen = mutableListOf<String>()
        rule.waitUntil(30_000) {
            screenTexts().filter { it.startsWith("Sender ") }.forEach { if (it !in seen) seen += it }
            if ("Sender 01" !in seen && seen.isNotEmpty()) rule.onNode(hasScrollToIndexAction()).performScrollToIndex(seen.size - 1)
            "Sender 01" in seen
        }
        rule.waitForIdle()

        assertEquals(senders.reversed(), seen)
        assertEquals(listOf(0, 1, 2), TimelineStandIn.pagesAsked)
    }

    private fun screenTexts() = ComposeTests.texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
}
