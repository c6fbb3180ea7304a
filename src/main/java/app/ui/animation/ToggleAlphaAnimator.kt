/*
 * Fades an alpha Animatable fully in when visible and fully out otherwise, then calls onFinished.
 */
package app.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class ToggleAlphaAnimator(
    private val state: Animatable<Float, *>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetAlpha = if (visible) {
            1.0f
        } else {
            0.0f
        }
        state.animateTo(
            targetAlpha,
            animationSpec
        )
        // onFinished runs only after animateTo returns normally; if the animation is interrupted,
        // animateTo throws a CancellationException and onFinished is skipped.
        onFinished()
    }

}
