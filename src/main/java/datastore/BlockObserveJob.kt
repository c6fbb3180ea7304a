/*
 * Passes the callback !isDone() for each initial-pass pointer event, through
 * ConditionObserverJob's loop, until cancelled.
 */
package datastore

import androidx.compose.ui.input.pointer.PointerInputScope

class BlockObserveJob(private val block: (Boolean) -> Unit) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val observer = ConditionObserverJob(block)
        scope.awaitPointerEventScope(observer)
    }
}
