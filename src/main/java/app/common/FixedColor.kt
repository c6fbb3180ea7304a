package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * A color slot of a screen content (a composable provider of a [Color], as the content classes keep
 * their colors): always the color [argb] (0xAARRGGBB). Invoked from Java it returns the boxed Color.
 */
class FixedColor(private val argb: Long) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any = Color(argb)

    override fun equals(other: Any?): Boolean = other is FixedColor && other.argb == argb

    override fun hashCode(): Int = argb.hashCode()
}
