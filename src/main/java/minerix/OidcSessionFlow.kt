/*
 * Runs an OIDC login that starts from a deep link. The link's query opens a session, a one-time
 * token from TokenFetcher is registered against that session id, and a background job then polls
 * the session status until it yields a redirect URI or a failure. Nothing is returned to the
 * caller; each step writes Idle, Redirect or Error into resultState, which callers observe through
 * resultFlow. The polling job is kept in pollingJob so that a later deep link can cancel it.
 */
package minerix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import authrequest.AuthRequestRepository
import app.session.SessionApi
import com.pririvia.mia.sdk.sdk.tokens.OidcSessionRequest
import com.pririvia.mia.sdk.sdk.tokens.OidcStatusResponse
import app.settings.SettingsService
import errors.ConsentRequiredException
import errors.FlowException
import errors.RequestException
import errors.RequestTimeoutException
import helpers.isHttpStatus
import helpers.responseCode
import app.ui4.KoinHelper.sdkKoin
import app.ui4.KoinHelper.sdkScope
import kotlinx.serialization.json.Json
import app.logging.CardLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.scope.Scope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.sdk.ScopeProvider
import java.net.URI
import java.net.URISyntaxException

class OidcSessionFlow : ScopeProvider {

    /**
     * Each collaborator is resolved from Koin once, on first access, under a lock so that
     * concurrent first calls get the same instance; SettingsService supplies the dispatcher that
     * polling runs on.
     */
    private val authServiceHolder: SettingsService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SettingsService>() }
    private val requestServiceHolder: Json by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Json>() }
    private val tokenServiceHolder: TokenFetcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TokenFetcher>() }
    private val oidcServiceHolder: SessionApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SessionApi>() }

    /**
     * Null until the first deep link; every later update replaces the whole value, so collectors
     * see only the latest outcome.
     */
    val resultState = MutableStateFlow<OidcState?>(null)
    val resultFlow: StateFlow<OidcState?> = resultState.asStateFlow()

    /**
     * Replaced on each call that reaches polling, and set back to null by that job when it ends,
     * but only if no newer job has taken its place.
     */
    @JvmField
    var pollingJob: Job? = null

    override fun getKoin(): Koin = sdkKoin()

    override val scope: Scope get() = sdkScope(this, "SDK_KOIN_SCOPE")

    /**
     * Does not throw for flow errors; every failure is written to resultState as OidcStateError. It
     * returns once polling is launched, so the final RedirectData or failure arrives later from
     * the polling job.
     */
    suspend fun handleDeepLink(deepLink: String) {
        // The repository shared through TokenFetcher has its pending request cancelled and is
        // cleared before the new flow starts.
        val authRequestService: AuthRequestRepository = tokenServiceHolder.sessionHolder
        authRequestService.pendingState?.cancel()
        authRequestService.clear()
        resultState.update { OidcStateIdle }

        val deepLinkUri = try {
            // A malformed link throws URISyntaxException, which ends the flow with an error state
            // instead of propagating to the caller.
            URI(deepLink)
        } catch (ur: URISyntaxException) {
            resultState.update { OidcStateError(FlowException("Cannot parse given deepLink to Uri: $deepLink")) }
            return
        }

        val tokenResult: Result<JwtToken>

        try {
            // getQuery returns the decoded query, or null when the link has no question mark; the
            // whole query string is forwarded as the session request.
            val queryItems = deepLinkUri.query ?: run {
                resultState.update { OidcStateError(FlowException("DeepLink Query Parameter must not be null")) }

                return
            }

            val response = oidcServiceHolder.startSession(OidcSessionRequest(queryItems))

            if (!response.isSuccessful || response.body() === null) {
                resultState.update { OidcStateError(FlowException("${response.code()}: Unable to start OIDCSession")) }

                return
            }

            // The token is fetched only after the session exists; a failed Result passes its own
            // exception into the error state, and a FlowException is used only when the Result
            // carries none.
            tokenResult = tokenServiceHolder.fetchToken()
            val token = tokenResult.getOrNull()

            if (tokenResult.isFailure || token == null) {
                resultState.update { OidcStateError(tokenResult.exceptionOrNull() ?: FlowException("Unable to get HandoutToken")) }

                return
            }

            val oidcSessionResponse = response.body() ?: run {
                resultState.update { OidcStateError(FlowException("Error in OIDC Flow: OIDCSessionResponse is null")) }

                return
            }

            // The token value is registered with the session id and external client id from the
            // start response; polling begins only if this call succeeds.
            val registerResult = oidcServiceHolder.startAuthentication(
                oidcSessionResponse.sid,
                token.value,
                oidcSessionResponse.externalClientId,
            )

            if (!registerResult.isSuccessful) {
                resultState.update { OidcStateError(FlowException("${registerResult.code()}: Unable to start authentication.")) }

                return
            }

            // Poll the request status once the handout token has been registered.
            try {
                val id = oidcSessionResponse.sid

                // A poll left over from an earlier deep link is cancelled here, after the new
                // session and authentication succeed, not at the start of handleDeepLink.
                pollingJob?.also { if (it.isActive) it.cancel() }

                // The job runs on a fresh scope that is not tied to the caller, so handleDeepLink
                // returns while polling continues, and cancelling the caller does not stop it.
                pollingJob = CoroutineScope(authServiceHolder.dispatcher)
                    .launch {
                        try {
                            var tries = 0

                            // tries counts status calls: one after 500 ms, then one every 500 ms
                            // while the server answers 202, up to 60 calls, so a pending request
                            // is polled for about 30 seconds.
                            delay(500L)

                            var oidcStatusResponse = oidcServiceHolder.getStatus(id)

                            tries += 1

                            while (
                                isHttpStatus(responseCode(oidcStatusResponse), 202) && tries < 60 && this.isActive
                            ) {
                                delay(500L)

                                oidcStatusResponse = oidcServiceHolder.getStatus(id)

                                tries += 1
                            }

                            val statusCode = oidcStatusResponse.code()

                            val newState: OidcState =
                                when {
                                    // A timeout is reported only when the last answer was still
                                    // 202 after all 60 calls; for example, a 200 on call 12 ends
                                    // the loop with tries at 12 and falls to the next branch.
                                    isHttpStatus(statusCode, 202) && tries >= 60 && this.isActive -> {
                                        OidcStateError(RequestTimeoutException("The referenced request was not answered in time.", null))
                                    }

                                    isHttpStatus(statusCode, 200) -> {
                                        val oidcStatusData = oidcStatusResponse.body()

                                        oidcStatusData?.redirectUri?.let { OidcStateRedirect(it) } ?: OidcStateError(
                                            FlowException("Redirect URI must not be null.")
                                        )
                                    }

                                    // A 403 may still carry a redirect. The error body is read
                                    // once with string() and decoded as OidcStatusResponse; a
                                    // missing body or a SerializationException yields
                                    // ConsentRequiredException.
                                    isHttpStatus(statusCode, 403) -> {
                                        oidcStatusResponse.errorBody()
                                            ?.let {
                                                try {
                                                    val data = requestServiceHolder.decodeFromString(
                                                        @Suppress("UNCHECKED_CAST") (OidcStatusResponse.Companion.serializer() as KSerializer<OidcStatusResponse>),
                                                        it.string(),
                                                    )

                                                    OidcStateRedirect(data.redirectUri)
                                                } catch (ex: SerializationException) {
                                                    null
                                                }
                                            }
                                            ?: OidcStateError(ConsentRequiredException("The request requires a consent that was not granted."))
                                    }

                                    isHttpStatus(statusCode, 404) -> OidcStateError(RequestException("Request created but could not retrieve redirect URI.", null))
                                    isHttpStatus(statusCode, 410) -> OidcStateError(RequestTimeoutException("The referenced request already timed out.", null))
                                    else -> OidcStateError(
                                        RequestException("${statusCode}: Unable to get redirect URI.")
                                    )
                                }

                            resultState.update { newState }
                        } catch (ex: CancellationException) {
                            // Cancellation, as from a newer deep link, is only logged, which
                            // leaves resultState as the newer flow set it.
                            CardLogger.debug("Cancelled polling for redirectUrl")
                        } catch (ex: Exception) {
                            CardLogger.error(ex, "Unable to get redirect information.")

                            resultState.update { OidcStateError(ex) }
                        } finally {
                            // The identity check keeps a job from a later call from losing its
                            // reference when this older job finishes.
                            if (pollingJob === this.coroutineContext[Job]) pollingJob = null
                        }
                    }
            } catch (ex: Exception) {
                // This catches failures while creating or launching the job; errors inside the job
                // are handled by its own catch blocks.
                CardLogger.error(ex, "Error in OIDC Polling")

                resultState.update { OidcStateError(FlowException("Error in OIDC Flow: ${ex.message}")) }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stays cancelled; other exceptions
            // become a FlowException that carries only the message.
            throw ex
        } catch (ex: Exception) {
            CardLogger.error(ex, "Error in OIDC Flow")

            resultState.update { OidcStateError(FlowException("Error in OIDC Flow: ${ex.message}")) }
        }
    }
}
