package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the SDK's repositories run their database and file work on, looked up
 * from the SDK Koin scope so that tests can hand in their own.
 */
open class DispatcherProvider {
    /** Blocking database and file work. */
    open val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
