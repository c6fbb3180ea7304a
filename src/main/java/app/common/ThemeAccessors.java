package app.common;

import androidx.compose.runtime.Composer;
import theme.AdTheme;
import theme.AdTypographies;
import theme.TypeScale;

/** The app theme's values as the composition provides them (AdTheme's colours, typography and dimensions). */
public final class ThemeAccessors {
    private ThemeAccessors() {
    }

    public static Palette colors(Composer composer) {
        composer.startReplaceGroup(-131543135);
        androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
        composer.endReplaceGroup();
        return new Palette(colors);
    }

    public static AdTypographies typography(Composer composer) {
        composer.startReplaceGroup(-131543136);
        AdTypographies typography = (AdTypographies) composer.consume(AdTheme.typographyProvider);
        composer.endReplaceGroup();
        return typography;
    }

    public static TypeScale dimensions(Composer composer) {
        composer.startReplaceGroup(1587960795);
        TypeScale dimensions = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
        composer.endReplaceGroup();
        return dimensions;
    }

    /** The colours a progress bar takes (packed): the accent, and its track (the accent at 24%, as Material's own track). */
    public static final class Palette {
        private final androidx.compose.material.Colors colors;

        Palette(androidx.compose.material.Colors colors) {
            this.colors = colors;
        }

        public long accent() {
            return ui.ComposeMaterial.primary(colors);
        }

        public long track() {
            return ui.ComposeColors.copyAlpha(accent(), 0.24f);
        }
    }
}
