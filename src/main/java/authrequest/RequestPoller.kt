/*
 * Long-polls the request endpoint with growing pauses until the server answers with something
 * other than 204 or the pause limit is reached. It then publishes any request found into
 * requestFlow. Whatever the outcome, pendingState is cleared so handle can start the next poll.
 */
package authrequest

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.isActive
import app.logging.CardLogger
import java.util.concurrent.CancellationException

internal suspend fun AuthRequestRepository.pollRequest(pollTimeoutMs: Long) {
    try {
        var delayMs = 0L

        // Start Polling
        while (true) {
            // Take initialDelayMs 1000, factor 2 and maxDelayMs 8000: the pauses are 0, 1000, 2000
            // and 4000, then the fourth empty poll lifts delayMs to 8000 and ends the loop.
            delay(delayMs)
            // update delay after the first request
            delayMs = if (delayMs < initialDelayMs) {
                initialDelayMs
            } else {
                (delayMs * backoffFactor).toLong()
            }
            val response = requestClient.value.poll(pollTimeoutMs)
            // stop once there is an answer, the backoff limit is reached or the coroutine is no longer active
            if (response.code() != 204 || delayMs >= maxDelayMs || currentCoroutineContext().isActive.not()) {
                val status = response.code()
                if (response.code() == 200) {
                    val authRequest = response.body()

                    if (authRequest != null) {
                        requestFlow.getAndUpdate {
                            authRequest.loadAuthenticationResult()
                        }
                    } else {
                        CardLogger.logger.debug("$status: Something went wrong fetching the request. Request body was empty.")
                    }
                } else if (response.code() == 404) {
                    CardLogger.logger.debug("$status: The authentication request was not found. Did you pass an incorrect request id?")
                } else {
                    CardLogger.logger.debug("$status: Unable to get a request.")
                }
                return
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is logged here and rethrown to the caller.
        CardLogger.logger.info("Cancelled Polling for Request")
        throw e
    } catch (e: Exception) {
        // Any other failure is logged and swallowed, so the caller sees a normal return.
        CardLogger.logger.error(e, "Exception on fetching AuthenticationRequest")
    } finally {
        pendingState = null
    }
}
