package app.language.settings

import app.fido.client.OperationResult2
import app.navigation.FidoErrorMapper
import app.navigation.ShowRouteTrigger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Feeds the settings state. Built with the view model alone (FidoAppIdentifierLoader) it collects the
 * stored FIDO app identifier: FIDO counts as registered while a non-empty identifier is stored. Built
 * with the error mapper (FidoAppIdentifierSubscriber) it collects the FIDO manager's operation
 * states: isLoading follows the operation, and an operation that ends in an error leaves that error
 * as the pending navigation trigger.
 */
class SettingsFlowCollector private constructor(
    private val mapper: FidoErrorMapper?,
    private val owner: SettingsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(owner: SettingsViewModel) : this(null, owner, 0)

    constructor(mapper: FidoErrorMapper, owner: SettingsViewModel) : this(mapper, owner, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val stateFlow = owner.uiStateFlow as MutableStateFlow<Any?>
        if (kind == 0) {
            val identifier = value as String?
            // Mask 13 keeps the trigger, isFidoAvailable and isLoading.
            stateFlow.update {
                SettingsUiState.`copy$default`(it as SettingsUiState, null, !identifier.isNullOrEmpty(), false, false, 13)
            }
            return
        }
        // Null means no operation has run yet or the state was reset.
        val state = value as OperationResult2? ?: return
        val wrapper = FidoErrorMapper.toErrorState(state)
        val error = wrapper.errorTypeKey
        stateFlow.update {
            val current = it as SettingsUiState
            if (error != null) {
                // Mask 6 keeps isFidoRegistered and isFidoAvailable.
                SettingsUiState.`copy$default`(current, ShowRouteTrigger(error), false, false, wrapper.isLoading, 6)
            } else {
                // Mask 7 keeps everything but isLoading.
                SettingsUiState.`copy$default`(current, null, false, false, wrapper.isLoading, 7)
            }
        }
    }
}
