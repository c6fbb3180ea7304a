package app.ui4

import android.app.Application
import testing.ComposeTests
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import app.common.TitledAlertDialog
import androidx.activity.ComponentActivity
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue "Renamed Compose names": a first-commit composable (TitledContent.renderTitled, under the dialog header) renders its texts in an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TitledContentRenderTest {
    val rule = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule)

    @Test
    fun titleAndBodyAreShown() {
        rule.setContent {
            TitledAlertDialog(titleText = "Delete card?", titleColor = Color.Black, subtitleText = "This cannot be undone.")
        }
        rule.onNodeWithText("Delete card?").assertIsDisplayed()
        rule.onNodeWithText("This cannot be undone.").assertIsDisplayed()
    }
}
