/*
 * Settles a seekable transition for one back stack entry. If that entry is not the target, a state
 * change runs under the animator's mutex; otherwise the seek fraction animates back to zero.
 */
package animation

import kotlinx.coroutines.CoroutineScope
import navigation.NavBackStackEntry
import transition.Animations
import transition.MutexRunner
import transition.SeekableState
import transition.StateChangeBlock
import transition.StateTransition

internal class ScrollAnimateJob(
    private val animator: SeekableState,
    private val scope: NavBackStackEntry,
    private val config: StateTransition,
) {
    suspend operator fun invoke(amount: CoroutineScope) {
        val current = animator.targetState.value
        if (current != scope) {
            val index = animator.transition
            if (index != null) {
                MutexRunner.runLocked(
                    animator.mutex, StateChangeBlock(
                        index, animator, scope, null
                    )
                )
            }
        } else {
            // Nanoseconds divided by 1,000,000 give whole milliseconds.
            val duration = (config.totalDurationNanos.value as Number).toLong() / 1000000

            val modifier = animator.fraction
            val current = modifier.floatValue
            // The remaining time is the full length in milliseconds scaled by the fraction: 400 ms
            // at fraction 0.25 gives 100 ms.
            val top = (modifier.floatValue * duration).toInt()
            val todo = Animations.durationSpec(top, 6, null)
            val init = InitState(amount, animator, scope)
            Animations.animateFloat(current, 0.0f, 0.0f, todo, init)
        }
    }
}
