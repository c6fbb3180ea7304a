/*
 * Caps concurrent loads with a shared semaphore: acquire waits for a permit, runs the load as an
 * interruptible blocking call and returns its DecodeResult.
 */
package app.image2

import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreAcquirer(
    private val request: ImageSource,
    private val session: Options,
    private val semaphore: Semaphore,
    private val listener: ExifOrientationPolicy,
) {
    suspend fun acquire(): DecodeResult {
        // The permit is taken outside try, so a cancelled wait releases nothing.
        semaphore.acquire()
        try {
            return runInterruptible(EmptyCoroutineContext) { request.load(session, listener) }
        } finally {
            semaphore.release()
        }
    }
}
