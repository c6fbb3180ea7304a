package datastore

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import collect.ScopedEditCollector
import kotlinx.coroutines.CoroutineScope

// Collects the snapshot values of the state and hands them to a collector bound to the holder.
class ScopedEditJob(
    private val scope: State<Offset>,
    private val dataStore: Animatable<Offset, AnimationVector2D>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(holder: CoroutineScope) {
        // snapshotFlow emits the current value, then each change, skipping values equal to the
        // last one.
        val flow = snapshotFlow { scope.value }
        val collector = ScopedEditCollector(dataStore, holder)
        // collect never ends by itself; this job runs until the holder scope is cancelled.
        flow.collect(collector)
    }
}
