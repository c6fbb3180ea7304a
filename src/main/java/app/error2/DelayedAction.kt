/*
 * Cancels the given token after suspending for one hundred milliseconds.
 */
package app.error2

import app.ui.CancelToken
import kotlinx.coroutines.delay

class DelayedAction(
    private val store: CancelToken,
) {
    suspend fun run() {
        delay(100)
        store.cancel()
    }
}
