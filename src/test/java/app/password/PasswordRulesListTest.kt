/*
 * Checks the change-password form's rule list in two ways: as accessibility semantics in a
 * rendered form, and as the RequirementStatus values the view model derives from typed text. The
 * form is called directly with the view model's state and callbacks, so the list semantics it
 * exposes come from the form itself.
 */
package app.password

import android.app.Application
import testing.ComposeTests
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createComposeRule
import app.ui4.ChangePasswordScreens
import kotlinx.coroutines.flow.StateFlow
import app.fido.ui.RequirementStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice

/**
 * The change-password form's rule list is an accessibility list: the first commit's semantics blocks give the
 * column the count of the four rules (CountSemanticsLambda) and each rule row its position (SemanticsSetter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordRulesListTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, ActiveDevice::stop)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun rulesAreAListOfFourWithPositions() {
        ActiveDevice.start()
        val vm = ChangePasswordViewModel("Current1x")
        // The cast lets collectAsState yield ChangePasswordUiState, so the form recomposes
        // whenever the view model's state changes.
        val flow = vm.uiState as StateFlow<ChangePasswordUiState>
        rule.setContent {
            val state by flow.collectAsState()
            // The composer and 0 are passed by hand as the form's last two arguments.
            ChangePasswordScreens.ChangePasswordForm(state, vm::onPasswordChanged, vm::onRepeatPasswordChanged, vm::changePassword, vm::cancel, currentComposer, 0)
        }
        // The unmerged tree keeps the column's CollectionInfo visible even if an ancestor merges
        // its children; a row count of 4 matches the four rules.
        rule.onAllNodes(SemanticsMatcher("a list of 4") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == 4 }, useUnmergedTree = true)
            .onFirst().assertExists()
        // Only that some node carries row index 3 is checked, not the index of each row.
        rule.onAllNodes(SemanticsMatcher("row 3") { it.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.rowIndex == 3 }, useUnmergedTree = true)
            .onFirst().assertExists()
    }

    /** Each rule is checked as typed: a rule the text breaks is NotFulfilled, and only all five together make the form valid. */
    @Test
    fun eachRuleIsCheckedAsTyped() {
        ActiveDevice.start()
        val vm = ChangePasswordViewModel("Current1x")
        val state = { vm.uiState.value as ChangePasswordUiState }
        // "abcdefg" has seven lowercase letters, so only the lowercase rule is Fulfilled; length,
        // uppercase and number are not, and the match rule stays Initial because no repeat has
        // been typed yet.
        vm.onPasswordChanged("abcdefg")
        assertEquals(
            listOf(RequirementStatus.NotFulfilled, RequirementStatus.Fulfilled, RequirementStatus.NotFulfilled, RequirementStatus.NotFulfilled, RequirementStatus.Initial),
            state().run { listOf(isLengthMatch, containsLowercase, containsUppercase, containsNumber, passwordsMatch) },
        )
        vm.onPasswordChanged("Abcdefg1")
        vm.onRepeatPasswordChanged("Abcdefg2")
        // "Abcdefg1" meets the four text rules, but the repeat differs in its last character, so
        // only passwordsMatch fails and the form stays invalid.
        assertEquals(RequirementStatus.NotFulfilled, state().passwordsMatch)
        assertFalse(state().isValid)
        vm.onRepeatPasswordChanged("Abcdefg1")
        // With the repeat now equal to the password, all five rules hold and isValid turns true.
        assertTrue(state().isValid)
    }
}
