package app.image2

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreAcquirer(
    private val request: ImageSource,
    private val session: ImageRequestOptions,
    private val semaphore: Semaphore,
    private val listener: DefinitionClient,
) {
    suspend fun acquire(): ImageResult {
        // The permit is taken before the try, so a wait cancelled here never releases a permit it
        // did not hold.
        semaphore.acquire()
        try {
            return runInterruptible(EmptyCoroutineContext) { request.load(session, listener) }
        } finally {
            semaphore.release()
        }
    }
}
