/*
 * Collects the event holder's state flow into a ProgressAnimationBlock built with 12 and the
 * target, suspending as long as that flow runs.
 */
package app.ui.animation

import kotlinx.coroutines.CoroutineScope

class ProgressAnimationRunner(
    private val animationSpec: AnimationEvents,
    private val target: AnimationTarget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animationSpec.stateHolder.collect(
            ProgressAnimationBlock(12, target)
        )
    }
}
