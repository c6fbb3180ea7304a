/*
 * Runs one FIDO authentication for a request and reports each phase through the owner's shared
 * state flow. The state goes to Loading, then to NoSessionState if no session key comes back, or
 * to a mapped error state if the SDK throws, or to RouteDestination followed by onSuccess. The
 * owner supplies the session key, the SDK client, the decoder and the fallback error mapping, so
 * this class only orders the steps.
 */
package app.fido.client

import android.app.Activity
import app.logging.CardLogger
import com.dorrotro.android.client.appsdk.AppSDKException
import com.pririvia.mia.sdk.sdk.fido.FidoAdditionalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal class AuthenticateJob(
    private val owner: FidoRegistrationManager,
    private val requestId: String,
    private val activity: Activity,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The confirmation handler launches this class as a coroutine block; the completion it passes is not kept.
    constructor(owner: FidoRegistrationManager, requestId: String, activity: Activity, onSuccess: () -> Unit, completion: Continuation<Unit>?) :
        this(owner, requestId, activity, onSuccess)

    /**
     * The coroutine scope is ignored, and both entry points run the same steps.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val action = OperationType2.Authentication
        val sharedState = owner._stateFlow
        sharedState.update { Loading(action) }

        val sessionData = owner.requestSessionKey()

        if (sessionData == null) {
            sharedState.update { NoSessionState(action) }
            return
        }

        // The request id travels inside the session data handed to the SDK.
        sessionData.put("requestId", requestId)

        try {
            owner.sdkClient.authenticate2(activity, sessionData)
        } catch (e: AppSDKException) { // Catches exceptions thrown by the underlying fido sdk
            CardLogger.e(e, "Error on AppSDKPlus.authenticate")

            // Without additional data, the owner's generic mapping decides the state. Otherwise
            // the decoded HTTP status, compared as a string, picks a specific state: for example,
            // "408" gives RequestTimeout, and an unlisted code such as "500" falls back to the
            // generic mapping.
            val inferredState = if (e.additionalData == null) {
                owner.mapErrorToState(e, action)
            } else {
                val typedException = owner.storeLazy.value.decodeFromString<FidoAdditionalData>(
                    e.additionalData.toString(),
                )

                val mappedError = when (typedException.httpStatusCode) {
                    "404" -> {
                        NotFound(action)
                    }
                    "403" -> {
                        FidoNotAllowed(action)
                    }
                    "408" -> {
                        RequestTimeout(action)
                    }
                    "409" -> {
                        Conflict(action)
                    }
                    "4403" -> {
                        FidoNotEnrolled(action)
                    }
                    else -> {
                        owner.mapErrorToState(e, action)
                    }
                }
                mappedError
            }

            sharedState.update { inferredState }
            return
        }

        // Reached only when authenticate2 returns normally, and the state is updated before
        // onSuccess runs.
        sharedState.update { RouteDestination(action) }
        onSuccess()
    }
}
