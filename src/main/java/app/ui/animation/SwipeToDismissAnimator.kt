/*
 * Moves a dismiss offset to the threshold. Nothing happens when it is already there, a disabled
 * swipe jumps straight there, and otherwise SwipeAnimations.run animates it using an animation
 * chosen from the current position.
 */
package app.ui.animation

import kotlinx.coroutines.CoroutineScope

class SwipeToDismissAnimator(
    private val state: Animatable<DismissOffset, *>,
    private val threshold: DismissOffset,
    private val enabled: Boolean,
    private val config: SwipeToDismissConfig,
    private val animationSpec: SwipeAnimation?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value == threshold) return
        if (!enabled) {
            state.snapTo(threshold)
            return
        }

        // Only the configured start, end and rest offsets select an animation; any other current
        // value passes null.
        val animation = when (state.value) {
            config.start -> StartAnimation(0L)
            config.end -> EndAnimation()
            config.rest -> RestAnimation()
            else -> null
        }

        SwipeAnimations.run(
            state,
            threshold,
            animation,
            animationSpec
        )
    }
}
