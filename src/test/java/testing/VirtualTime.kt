package testing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher

/**
 * Runs [block] on a dispatcher whose delays take no real time (the network still answers in real time), and returns
 * the virtual milliseconds it took. (runTest is not used: its global exception collector stays set for the compose
 * rules of later tests.)
 */
fun inVirtualTime(timeoutMs: Long = 20_000, block: suspend CoroutineScope.(TestDispatcher) -> Unit): Long {
    val scheduler = TestCoroutineScheduler()
    val dispatcher = StandardTestDispatcher(scheduler)
    var failure: Throwable? = null
    val job = CoroutineScope(dispatcher).launch { try { block(dispatcher) } catch (e: Throwable) { failure = e } }
    val deadline = System.currentTimeMillis() + timeoutMs
    while (job.isActive) {
        check(System.currentTimeMillis() < deadline) { "still running after $timeoutMs ms" }
        scheduler.advanceUntilIdle()
        Thread.sleep(2)
    }
    failure?.let { throw it }
    return scheduler.currentTime
}
