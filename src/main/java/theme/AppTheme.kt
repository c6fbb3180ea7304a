package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Read access to the theme values that AdTheme provides: the colors, the typography and the type
 * scale (dimensions) in effect at the calling composable.
 */
object AppTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = AdTheme.colorsProvider.current as Colors

    val typography: AdTypographies
        @Composable
        @ReadOnlyComposable
        get() = AdTheme.typographyProvider.current as AdTypographies

    val typeScale: TypeScale
        @Composable
        @ReadOnlyComposable
        get() = AdTheme.typeScaleProvider.current as TypeScale
}
