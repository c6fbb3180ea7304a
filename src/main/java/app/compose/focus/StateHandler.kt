package app.compose.focus

import app.fido.client.OperationResult2
import app.fido.client.OperationType2 as FidoOperation
import app.fido.client.RouteDestination as FidoAuthenticated
import app.navigation.FidoErrorMapper
import app.state3.ErrorTypeResult
import app.state3.OperationType2
import app.state3.RegistrationRequiredResult
import app.state3.RouteDestination
import app.state3.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the FIDO manager's operation state for a FIDO-confirmed operation ([OperationType2]) and
 * mirrors the authentication outcomes into its route state: loading marks it pending, an error
 * becomes an [ErrorTypeResult], an invalid registration asks for [RegistrationRequiredResult],
 * a finished authentication is the [SuccessResult] (request_confirmation_success).
 * [kind] is the variant number the callers pass (6: authentication state).
 */
class StateHandler(
    private val mapper: FidoErrorMapper,
    private val operation: OperationType2,
    private val kind: Int,
) : FlowCollector<OperationResult2?> {

    override suspend fun emit(value: OperationResult2?) {
        // Null: nothing has run yet or the state was reset. Registration and removal results
        // belong to other screens.
        if (value == null || value.operationType != FidoOperation.Authentication) return
        if (value is FidoAuthenticated) {
            operation.state.update { RouteDestination(SuccessResult.instance, false) }
            return
        }
        val wrapper = FidoErrorMapper.toErrorState(value)
        val error = wrapper.errorTypeKey
        operation.state.update {
            when {
                error != null -> RouteDestination(ErrorTypeResult(error), false)
                wrapper.fidoInfoKey != null -> RouteDestination(RegistrationRequiredResult.INSTANCE, false)
                // Loading keeps the waiting result and marks the operation pending; success and
                // cancel end it.
                else -> RouteDestination.`copy$default`(it, null, wrapper.isLoading, 1)
            }
        }
    }
}
