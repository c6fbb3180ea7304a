package app.common;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;

import theme.AdTheme;
import theme.AdTypographies;
import theme.TypeScale;

/**
 * Read access to the current theme values provided by AdTheme: the colors, the typography and the
 * type scale (dimensions) in effect at the calling composable.
 */
public abstract class ThemeValues {
    public static final Colors colors(Composer composer) {
        return (Colors) composer.consume(AdTheme.colorsProvider);
    }

    public static final AdTypographies typography(Composer composer) {
        return (AdTypographies) composer.consume(AdTheme.typographyProvider);
    }

    public static final TypeScale dimens(Composer composer) {
        return (TypeScale) composer.consume(AdTheme.typeScaleProvider);
    }
}
