/*
 * Calls directedDelay with (0, delayMs), or with (delayMs, 0) when reverse is true.
 */
package app.ui.interop

internal suspend fun DirectedDelaySuspend(scheduler: DelayScheduler, reverse: Boolean, delayMs: Long) {
    if (!reverse) {
        scheduler.delegate.directedDelay(0L, delayMs)
    } else {
        scheduler.delegate.directedDelay(delayMs, 0L)
    }
}
