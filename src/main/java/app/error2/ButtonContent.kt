package app.error2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * Modifier factory of app.common.ModifierExtensionsKt.clipModifier (kind 3, the only one constructed): clips the
 * text it decorates to its own bounds.
 */
class ButtonContent(@JvmField val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.clipToBounds()
}
