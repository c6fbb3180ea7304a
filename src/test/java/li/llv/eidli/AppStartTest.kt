package li.llv.eidli

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.sdk.MiaSdk
import app.sdk.SdkStatus
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 1 and 2: the app starts as installed. MiaLieApplication (the manifest's application) starts Koin and the
 * SDK against the backend stand-in, MainActivity hosts the app graph, and a fresh install (no language picked yet)
 * opens on the language picker (language_picker/app_start_loading, AppUpdateCheckEffect).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** The app starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            stopKoin()
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    /** The rule's test scope fails only on its own coroutines, not on the app's and SDK's jobs that outlive the test. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Class.forName("kotlinx.coroutines.test.TestScopeKt")
                .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
        }
    }).around(rule)

    @Test
    fun aFreshInstallOpensOnTheLanguagePicker() {
        assertEquals(MiaLieApplication::class.java, rule.activity.application.javaClass)
        val title = rule.activity.getString(R.string.language_picker_title)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(title).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.language_english)).assertIsDisplayed()
        assertEquals(SdkStatus.Initialized, MiaSdk.stateFlowReadOnly.value.initState)
    }
}
