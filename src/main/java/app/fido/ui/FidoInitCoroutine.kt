package app.fido.ui

import app.fido.client.FidoRegistrationManager
import app.navigation.FidoErrorMapper
import app.navigation.ShowError
import app.navigation.UnknownTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Started by [FidoViewModel] in its scope: follows the FIDO manager's operation state and mirrors
 * it into the screen state. Loading shows the progress, an error becomes a [ShowError] trigger, a
 * finished registration leaves the screen ([UnknownTrigger] only goes back).
 */
class FidoInitCoroutine(
    private val viewModel: FidoViewModel,
    private val errorMapper: FidoErrorMapper,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches this class as a coroutine block; the completion it passes is not kept.
    constructor(viewModel: FidoViewModel, errorMapper: FidoErrorMapper, completion: Continuation<Unit>?) :
        this(viewModel, errorMapper)

    override suspend fun invoke(p1: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val manager = (viewModel.lazyValue as Lazy<FidoRegistrationManager>).value
        manager.stateFlow.collect { result ->
            // Null: no operation has run yet, or the state was reset.
            if (result == null) return@collect
            val wrapper = FidoErrorMapper.toErrorState(result)
            val error = wrapper.errorTypeKey
            val trigger = when {
                error != null -> ShowError(error)
                wrapper.isSuccess -> UnknownTrigger.INSTANCE
                else -> null
            }
            @Suppress("UNCHECKED_CAST")
            (viewModel.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<FidoUiState>).update {
                FidoUiState(trigger ?: it.navigationTrigger, wrapper.isLoading)
            }
        }
    }
}
