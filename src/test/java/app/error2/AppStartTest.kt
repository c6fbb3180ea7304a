package app.error2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.registration.RegisteredDevice
import backend.Backend
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ActiveApp
import testing.ComposeTests
import testing.StandIns

/**
 * Job 40 in the running app (MainActivity under MiaLieApplication): an active person opens Terms of use from the
 * settings tab; settings_tos loads the page at the app's own address (string settings_tos_url) from the stand-in's web
 * hosts and shows it in the bundled legaldocs.css style with the screen's margin. With the host out of reach the
 * network error screen (error/ErrorA01NTW) shows instead. Runs in the JVM that pom.xml gives the app start (the name's
 * pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    private val webHosts = Backend.shared.webHosts
    private val served = webHosts.dispatcher

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            ActiveApp.prepare()
        }
        override fun finished(description: Description) {
            webHosts.dispatcher = served
            RegisteredDevice.forget()
        }
    }).around(rule)

    /** The html the screen's WebView was given (Robolectric's WebView keeps it instead of drawing it). */
    private fun shownPage(): String? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(rule.activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    @Test
    fun theTermsPageShowsInTheBundledStyle() {
        ActiveApp.openSettingsEntry(rule, R.string.nav_settings_tos)
        rule.waitUntil(30_000) { shownPage()?.contains(Backend.shared.webPages.getValue("/terms-of-use")) == true }
        val page = shownPage()!!
        assertTrue(page.contains("font-family: sans-serif;"))
        assertFalse(page.contains("_body_horizontal_margin_"))
        // the page's own title, not the settings entry that opened it
        val title = rule.activity.getString(R.string.status_screen_title_03d2)
        assertTrue(rule.onAllNodes(hasText(title) and !hasClickAction()).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun outOfReachTheNetworkErrorShows() {
        // the host drops each connection
        webHosts.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            override fun dispatch(request: RecordedRequest) = MockResponse()
        }
        ActiveApp.openSettingsEntry(rule, R.string.nav_settings_tos)
        rule.waitUntil(30_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.error_text_014e)).fetchSemanticsNodes().isNotEmpty() }
        // its own body, which says what happened
        assertTrue(rule.onAllNodesWithText(rule.activity.getString(R.string.error_body_0142)).fetchSemanticsNodes().isNotEmpty())
    }
}
