package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The theme's text colours: [primary] for titles and body text. */
@Immutable
class TextColors(val primary: Color)

/** The text colours in effect; by default the theme's black text colour. */
val LocalTextColors = staticCompositionLocalOf { TextColors(primary = Color(ColorTokens.blackValue.toULong())) }
