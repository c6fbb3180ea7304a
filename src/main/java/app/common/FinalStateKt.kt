package app.common

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Waits in the final pass until no pointer of the current event is pressed any more.
 */
suspend fun AwaitPointerEventScope.awaitFinalState() {
    // Starting from the event already delivered means a release that has already happened ends the
    // wait without suspending.
    var event = currentEvent
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}

/**
 * Runs [block] inside a pointer event scope for as long as the calling coroutine stays active.
 */
suspend fun PointerInputScope.runInContext(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = coroutineContext
    awaitPointerEventScope {
        // The captured context belongs to the caller, so the loop stops once the caller is
        // cancelled; each round begins only after every pointer is up.
        while (currentContext.isActive) {
            block()
            awaitFinalState()
        }
    }
}
