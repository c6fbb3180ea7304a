/*
 * Animates an alpha Animatable to 1 when visible and to 0.8 otherwise, so hidden content stays
 * dimmed rather than vanishing; the call suspends until the animation ends.
 */
package app.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class FadeAnimator(
    private val state: Animatable<Float, *>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetAlpha = if (visible) 1.0f else 0.8f
        state.animateTo(
            targetAlpha,
            animationSpec
        )
    }

}
