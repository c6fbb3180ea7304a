package datastore

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.common.awaitFirstEvent
import app.common.dispatchTrigger
import app.common.isDone
import app.common.runWithCancel
import click.ClickTracker
import gesture.GestureObserver
import pointer.PointerObserver

// Waits for the first event of a gesture: a primary-button press with no consumed changes goes to
// dispatchTrigger, an event for which isDone() is false goes to runWithCancel.
fun RuleApplyJob(
    source: PointerObserver,
    rules: ClickTracker,
    dataStore: GestureObserver
): suspend AwaitPointerEventScope.() -> Unit = {
    val result = awaitFirstEvent()
    val items = result.changes

    val guarded = result.isDone() && result.buttons.isPrimaryPressed
    if (guarded && items.all { !it.isConsumed }) {
        // Reached only when isDone() is true, the primary button is pressed and no change is
        // consumed; a single consumed change skips it.
        dispatchTrigger(source, rules, result)
    } else if (!result.isDone()) {
        // A done event that fails the button or consumption check falls through both branches, so
        // nothing runs for that gesture.
        runWithCancel(dataStore, result)
    }
}
