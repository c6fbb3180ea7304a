package datastore

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.common.isDone

// Reports !isDone() of every event seen in the initial pass, without end.
fun ConditionObserverJob(condition: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees each event before the other passes, and this loop consumes
        // nothing.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val needsUpdate = !event.isDone()
        // Called for every event, even when the value repeats; the loop ends only by cancellation.
        condition(needsUpdate)
    }
}
