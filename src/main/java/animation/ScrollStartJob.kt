/*
 * Applies one seek amount to a seekable transition. A positive amount seeks there while keeping
 * the current state, zero requests a locked state change toward the entry, and a negative amount
 * does nothing.
 */
package animation

import navigation.NavBackStackEntry
import transition.MutexRunner
import transition.SeekableState
import transition.StateChangeBlock

internal class ScrollStartJob(
    private val amount: Float,
    private val animator: SeekableState,
    private val scope: NavBackStackEntry
) {
    suspend operator fun invoke() {
        if (amount > 0) {
            animator.seekTo(amount, animator.currentState.value)
        }
        if (amount == 0f) {
            val index = animator.transition
            if (index != null) {
                val current = animator.targetState.value
                // The change is skipped when both the target and the current state already equal
                // the entry.
                if (current != scope || animator.currentState.value != scope) {
                    MutexRunner.runLocked(
                        animator.mutex, StateChangeBlock(
                            animator, scope, index, null
                        )
                    )
                }
            }
        }
    }
}
