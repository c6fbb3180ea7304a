/*
 * Suspends for delayMs by forwarding to the scheduler delegate's delay.
 */
package app.ui.interop

internal suspend fun DelaySuspend(scheduler: DelayScheduler, delayMs: Long) {
    scheduler.delegate.delay(delayMs)
}
