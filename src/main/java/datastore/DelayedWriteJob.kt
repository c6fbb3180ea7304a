package datastore

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Animates the holder to the given target with the shared spec from PreferenceDefaults.
class DelayedWriteJob(
    private val dataStore: Animatable<Offset, AnimationVector2D>,
    private val delayMillis: Offset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the target is reached or the animation is cancelled; a later
        // animateTo on the same holder cancels it.
        dataStore.animateTo(delayMillis, PreferenceDefaults.value)
    }
}
