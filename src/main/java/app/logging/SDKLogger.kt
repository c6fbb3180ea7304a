package app.logging

import timber.log.Timber

/**
 * Logs a failed SDK operation with its exception at ERROR priority.
 */
object SDKLogger {
    fun failure(e: Throwable?, message: String?) = Timber.e(e, message)
}
