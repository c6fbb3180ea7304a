package minerix

import app.logging.CardLogger

/**
 * Drops the authentication request that the app was tracking before a new one-time token was
 * handed out: the running poll is cancelled and the stored request cleared, so the request that
 * the new token ([requestId]) leads to is the next one shown.
 */
internal fun clearRequest(fetcher: TokenFetcher, requestId: Long) {
    val repository = fetcher.sessionHolder
    repository.pendingState?.cancel()
    repository.clear()
    CardLogger.debug("Cleared stored request before request $requestId")
}
