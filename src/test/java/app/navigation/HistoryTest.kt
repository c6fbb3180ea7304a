/*
 * Renders the history destination alone in a NavHost after four timeline events are seeded for the
 * started device's user through TimelineStandIn, then checks what appears on screen. The list
 * loads asynchronously, so the test polls every text of the unmerged semantics tree until the
 * oldest event shows up. It then compares two filtered views of that last snapshot: the names in
 * screen order, and the event labels with their dates cut off.
 */
package app.navigation

import android.app.Application
import testing.ComposeTests
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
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
 * Job 42: the history tab ("history", AppNavComposables.HISTORY) pages the person's timeline from the backend and
 * shows each event, newest first: the device change with the new device's name, the requests with their sender and
 * what became of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, ActiveDevice::stop)

    @Test
    fun theHistoryShowsTheTimelineOfTheBackend() {
        val user = ActiveDevice.start().user!!
        // Milliseconds in a day; multiples of it place the four events one day apart, with the
        // device change earliest and the timeout latest.
        val day = 86_400_000L
        TimelineStandIn.deviceChanged(user, 1, 19_000 * day, "Pixel 9")
        TimelineStandIn.request(user, "requestAccepted", 2, 19_001 * day, "Bank A", mapOf("givenName" to "Anna"))
        TimelineStandIn.request(user, "requestDenied", 3, 19_002 * day, "Shop B")
        TimelineStandIn.request(user, "requestTimeout", 4, 19_003 * day, "Portal C")

        rule.setContent {
            NavHost(rememberNavController(), startDestination = "history") { composable("history", content = AppNavComposables.HISTORY) }
        }
        var texts = emptyList<String>()
        // The oldest event's device name is taken as the sign that all four are shown; texts keeps
        // the last snapshot read, which the assertions below use.
        rule.waitUntil(20_000) { texts = screenTexts(); "Pixel 9" in texts }

        assertEquals(listOf("Portal C", "Shop B", "Bank A", "Pixel 9"), texts.filter { it in setOf("Pixel 9", "Bank A", "Shop B", "Portal C") })
        // Each label is cut at its last " on " so the date after it stays out of the comparison;
        // for example "Request denied on" followed by a date becomes "Request denied on".
        assertEquals(listOf("Request expired on", "Request denied on", "Request accepted on", "Device changed on"),
            texts.filter { " on " in it }.map { it.substringBeforeLast(" on ") + " on" })
    }

    /**
     * The unmerged tree keeps each child's text as its own entry instead of merged into its
     * parent's.
     */
    private fun screenTexts() = ComposeTests.texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
}
