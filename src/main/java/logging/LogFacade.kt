package logging

import timber.log.Timber

/**
 * Writes a message at an android.util.Log priority (for example 6, ERROR) through Timber.
 */
class LogFacade private constructor() {
    companion object {
        @JvmField
        val instance = LogFacade()

        @JvmStatic
        fun log(facade: LogFacade, message: String?, priority: Int) = Timber.log(priority, message)
    }
}
