/*
 * Runs the session request against the shared session store for the current provider id and
 * records the outcome in the UI state. Success moves loading to RenameRegistrationTask. Failure is
 * logged and mapped to an error result. Both paths set suspend to true.
 */
package app.state3

import app.cards.CardLogger
import app.error2.AppErrorType
import app.exceptions.OperationException
import app.sdk.MiaSdk
import app.sdk.session.SessionRequest
import kotlinx.coroutines.flow.update

suspend fun FidoOperations.loadState(
    context: SessionRequest
) {

    val providerID = uiState.value.id
    val decodeResult = MiaSdk.sessionStore.execute(context, providerID)

    if (decodeResult.isSuccess) {
        mutableUiState.update {
            it.copy(
                loadingState = RenameRegistrationTask,
                suspend = true
            )
        }
    }

    decodeResult.exceptionOrNull()?.let { decodeError ->
        CardLogger.log(decodeError)

        // OperationException maps to ErrorA14PWE and every other failure maps to ErrorA03RBE.
        val errorType = if (decodeError is OperationException) {
            AppErrorType.ErrorA14PWE
        } else {
            AppErrorType.ErrorA03RBE
        }

        mutableUiState.update {
            it.copy(
                loadingState = RegistrationsResult(errorType),
                suspend = true
            )
        }
    }
}
