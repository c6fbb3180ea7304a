package testing

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Runs [block] on a background thread while the test's main looper keeps running (the app's view models and the
 * image loader resume on the main thread), and returns its result; gives up after [timeoutMs].
 */
fun <T> whileMainLoops(timeoutMs: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    var result: Result<T>? = null
    val worker = thread { result = runCatching { runBlocking(block = block) } }
    val deadline = System.currentTimeMillis() + timeoutMs
    while (worker.isAlive && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return (result ?: error("still running after $timeoutMs ms")).getOrThrow()
}

/** Runs the main looper through two seconds of its clock, 100 ms at a time (delays, animations and frames come due). */
fun advanceMainLooper() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(10)
}

/** Keeps the main looper running until [done] holds; gives up after [timeoutMs]. */
fun loopMainUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "not done after $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Makes a view model as a screen would and clears it after [use] (its viewModelScope ends with the test). */
inline fun <reified VM : androidx.lifecycle.ViewModel, R> withViewModel(use: (VM) -> R): R {
    val store = androidx.lifecycle.ViewModelStore()
    try {
        return use(androidx.lifecycle.ViewModelProvider(store, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())[VM::class.java])
    } finally {
        store.clear()
    }
}
