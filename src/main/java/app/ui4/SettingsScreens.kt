package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.card.CardModel
import app.cards.DocumentCardsContent
import app.cards.DocumentsUiState
import app.cards.DocumentsViewModel
import app.navigation.DocumentNavigationTrigger
import app.navigation.DocumentsBack
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.certificate.SetupStepType
import app.certificate.TextInputSetupStep
import app.fido.ui.ErrorClearCoroutine
import app.fido.ui.ErrorEvent
import app.fido.ui.RequirementStatus
import app.fido.ui.SetPasswordJob
import app.fido.ui.SetPasswordUiState
import app.fido.ui.SetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen of the route "documents": the stored documents (kept current by [DocumentsViewModel]),
 * drawn by the first commit's list ([DocumentCardsContent]); a document opens its details, the
 * last row leads to the download selection. [SettingsScreen] is
 * the setup's set-password step.
 */
object SettingsScreens {
    @JvmStatic
    @Composable
    fun Screen(viewModel: DocumentsViewModel?, onNavigationTrigger: (DocumentNavigationTrigger) -> Unit) {
        val model = viewModel ?: koinViewModel<DocumentsViewModel>()
        val uiState by model.stateFlow.collectAsState()
        val cards = (uiState as DocumentsUiState).cards.orEmpty().filterIsInstance<CardModel>()
        PlainScreen.Layout(
            title = R.string.documents_title,
            body = if (cards.isEmpty()) R.string.documents_empty else null,
            actions = listOf(
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(DocumentsBack.INSTANCE) },
            ),
            onBack = { onNavigationTrigger(DocumentsBack.INSTANCE) },
        ) {
            // The first commit's list body: a section of the cards (a row each: the type's icon, the
            // title; a tap sends ShowDocumentDetails) and a section whose row sends ShowDownloadSelection.
            @Suppress("UNCHECKED_CAST")
            val list = DocumentCardsContent(cards, onNavigationTrigger as (Any?) -> Any?, 1) as @Composable () -> Unit
            list()
        }
    }

    /**
     * Screen of the route "setup_password": the new password twice, with its rules (length, lower
     * and upper case letter, digit; patterns in the password_rule_* strings) checked as typed.
     * Set password hands the text to the setup's PASSWORD step and finishes it (SetPasswordJob);
     * the error that job reports is handed to [onNavigationTrigger] once and then cleared.
     */
    @JvmStatic
    @Composable
    fun SettingsScreen(viewModel: SetPasswordViewModel?, onNavigationTrigger: (ErrorEvent) -> Unit) {
        val model = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<SetPasswordViewModel>()
        val state = model.uiStateWrapper.collectAsState()
        val uiState = state.value as SetPasswordUiState
        val steps = model.setupSteps.collectAsState().value as List<*>
        val scope = rememberCoroutineScope()
        val rules = listOf(
            stringResource(R.string.password_rule_length),
            stringResource(R.string.password_rule_lowercase),
            stringResource(R.string.password_rule_uppercase),
            stringResource(R.string.password_rule_number),
        )
        LaunchedEffect(uiState.navigationTrigger) {
            // The first commit's effect: hands a pending error on once and clears it.
            @Suppress("UNCHECKED_CAST")
            val consume = (ErrorClearCoroutine(state, onNavigationTrigger, model, null) as Any) as suspend CoroutineScope.() -> Unit
            consume()
        }
        PlainScreen.Layout(
            title = R.string.set_password_title,
            body = R.string.set_password_body,
            actions = listOf(
                PlainScreen.Action(R.string.set_password_button) {
                    val step = steps.filterIsInstance<TextInputSetupStep>().firstOrNull { it.type == SetupStepType.PASSWORD }
                    if (uiState.isValid && step != null) {
                        step.value = uiState.password
                        // Mask 255 keeps everything but inputFieldsEnabled.
                        model.uiState.update { SetPasswordUiState.copy(it as SetPasswordUiState, null, null, null, null, null, null, null, null, false, 255) }
                        scope.launch { SetPasswordJob(step, model).invoke(this) }
                    }
                },
            ),
        ) {
            OutlinedTextField(
                value = uiState.password,
                onValueChange = { text -> model.uiState.update { withPassword(it as SetPasswordUiState, text, rules) } },
                label = { Text(stringResource(R.string.set_password_field)) },
                enabled = uiState.inputFieldsEnabled,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = uiState.repeatPassword,
                onValueChange = { text -> model.uiState.update { withRepeat(it as SetPasswordUiState, text) } },
                label = { Text(stringResource(R.string.set_password_repeat_field)) },
                enabled = uiState.inputFieldsEnabled,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            RuleLine(R.string.set_password_rule_length, uiState.isLengthMatch)
            RuleLine(R.string.set_password_rule_lowercase, uiState.containsLowercase)
            RuleLine(R.string.set_password_rule_uppercase, uiState.containsUppercase)
            RuleLine(R.string.set_password_rule_number, uiState.containsNumber)
            RuleLine(R.string.set_password_rule_match, uiState.passwordsMatch)
        }
    }

    @Composable
    private fun RuleLine(label: Int, status: RequirementStatus) {
        val mark = when (status) {
            RequirementStatus.Fulfilled -> "\u2713 "
            RequirementStatus.NotFulfilled -> "\u2717 "
            RequirementStatus.Initial -> "\u2022 "
        }
        Text(text = mark + stringResource(label), style = MaterialTheme.typography.bodyMedium)
    }

    private fun check(matches: Boolean) = if (matches) RequirementStatus.Fulfilled else RequirementStatus.NotFulfilled

    private fun match(a: String, b: String) = when {
        a.isEmpty() || b.isEmpty() -> RequirementStatus.Initial
        a == b -> RequirementStatus.Fulfilled
        else -> RequirementStatus.NotFulfilled
    }

    /** The new password with its rules ([rules]: length, lower case, upper case, digit patterns) and the match with the repeat; an empty one resets the rules. */
    private fun withPassword(state: SetPasswordUiState, text: String, rules: List<String>): SetPasswordUiState {
        val statuses = if (text.isEmpty()) {
            List(4) { RequirementStatus.Initial }
        } else {
            rules.map { check(Regex(it).matches(text)) }
        }
        // Mask 257 keeps the trigger and inputFieldsEnabled.
        return SetPasswordUiState.copy(state, null, text, state.repeatPassword, match(text, state.repeatPassword), statuses[0], statuses[1], statuses[2], statuses[3], false, 257)
    }

    private fun withRepeat(state: SetPasswordUiState, text: String): SetPasswordUiState =
        // Mask 499 keeps all but the repeat and the match.
        SetPasswordUiState.copy(state, null, null, text, match(state.password, text), null, null, null, null, false, 499)
}
