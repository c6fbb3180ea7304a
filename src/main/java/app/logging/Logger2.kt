package app.logging

import android.util.Log
import timber.log.Timber

/**
 * The SDK's logging calls, written to Timber (whatever trees the app plants). The short names
 * (d, e) and the long ones (debug, info, warn, error, log...) are the names the callers use for
 * the same Timber priorities: debug and log go to DEBUG, info to INFO, warn to WARN, and error,
 * exception and the log... failure variants to ERROR. Messages are passed without format
 * arguments, so Timber writes them unformatted.
 */
open class Logger2 {
    fun d(message: String?) = Timber.d(message)

    fun d(t: Throwable?, message: String?) = Timber.d(t, message)

    fun debug(message: String?) = Timber.d(message)

    fun info(message: String?) = Timber.i(message)

    fun warn(message: String?) = Timber.w(message)

    fun warn(t: Throwable?, message: String?) = Timber.w(t, message)

    fun error(message: String?) = Timber.e(message)

    fun error(t: Throwable?) = Timber.e(t)

    fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    fun e(t: Throwable?, message: String?) = Timber.e(t, message)

    fun exception(t: Throwable?, message: String?) = Timber.e(t, message)

    fun log(message: String?) = Timber.d(message)

    fun log(t: Throwable?, message: String?) = Timber.e(t, message)

    /** priority is an android.util.Log level, for example Log.ERROR. */
    fun log(priority: Int, message: String?) = Timber.log(priority, message)

    fun logInfo(message: String?) = Timber.i(message)

    fun logError(message: String?) = Timber.e(message)

    fun logError(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logFailure(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logException(t: Throwable?, message: String?) = Timber.e(t, message)

    fun logThrowable(t: Throwable?) = Timber.log(Log.ERROR, t)
}
