/*
 * Fetches a one-time JWT and maps the HTTP outcome to a Result: 200 with a body gives the token,
 * while 200 without a body, 403 and other statuses give typed failures. Thrown exceptions other
 * than cancellation are returned as failures. On success, clearRequest is launched with the
 * response's request id and is not awaited.
 */
package minerix

import app.tokens.TokenApi
import authrequest.AuthRequestRepository
import app.settings.SettingsService
import errors.RequestException
import errors.UnauthorizedException
import helpers.isHttpStatus
import helpers.responseCode
import app.ui4.KoinHelper.sdkKoin
import app.ui4.KoinHelper.sdkScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.scope.Scope
import kotlinx.coroutines.launch
import app.sdk.ScopeProvider

internal class TokenFetcher : ScopeProvider {
    private val tokenApiHolder: TokenApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TokenApi>()
    }

    /**
     * Public so that OidcSessionFlow reaches the same repository instance through this fetcher.
     */
    val sessionHolder: AuthRequestRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AuthRequestRepository>()
    }

    private val tokenStoreHolder: SettingsService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SettingsService>()
    }

    override fun getKoin(): Koin = sdkKoin()

    override val scope: Scope get() = sdkScope(this, "SDK_KOIN_SCOPE")

    /**
     * Never throws except on cancellation; every other outcome is returned as a Result.
     */
    suspend fun fetchToken(): Result<JwtToken> {
        try {
            val tokenResponse = tokenApiHolder.getToken()

            val statusCode = responseCode(tokenResponse)

            if (isHttpStatus(statusCode, 200)) {
                val tokenData = tokenResponse.body()

                if (tokenData != null) {
                    val jwtToken = JwtToken(
                        value = tokenData.value,
                        displayFor = tokenData.displayFor,
                    )

                    val requestId = tokenData.requestId

                    // The token is returned without waiting for clearRequest, so anything that
                    // happens there cannot change this Result.
                    CoroutineScope(tokenStoreHolder.dispatcher).launch {
                        clearRequest(this@TokenFetcher, requestId)
                    }

                    return Result.success(jwtToken)
                } else {
                    return Result.failure(RequestException("Something went wrong parsing the one-time token."))
                }
            } else if (isHttpStatus(statusCode, 403)) {
                // 403 maps to UnauthorizedException; any other non-200 status, for example 500 or
                // 202, falls through to the generic RequestException below.
                return Result.failure(UnauthorizedException("The user is not authorized to get a token."))
            }

            return Result.failure(RequestException("Something went wrong fetching the one-time token."))
        } catch (ex: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result.
            throw ex
        } catch (ex: Exception) {
            // Any other exception, including network errors, is returned as it was thrown.
            return Result.failure(ex)
        }
    }
}
