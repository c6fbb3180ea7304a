package datastore

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import click.ClickTracker
import gesture.GestureObserver
import pointer.PointerObserver

// Runs RuleApplyJob for each gesture, with a click tracker built from the view configuration.
class RuleCollectJob(
    private val source: PointerObserver,
    private val dataStore: GestureObserver
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // One tracker is built per invocation and shared by every gesture this block handles.
        val rules = ClickTracker(scope.viewConfiguration)
        // awaitEachGesture restarts the block after all pointers lift, so each gesture starts from
        // a fresh first event.
        scope.awaitEachGesture(RuleApplyJob(source, rules, dataStore))
    }
}
