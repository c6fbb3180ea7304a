/*
 * Draws one text label in the theme's label typography. On a fresh call it uses the theme's
 * onSurface color, a default modifier and alignment value 5, and it restarts itself with the
 * resolved values.
 */
package app.ui4;

import java.util.LinkedHashMap;
import java.util.List;

import app.text.TextContentAction;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class TextComposables {

    public static final void TextContent(int textAlign, int changed, long color, androidx.compose.ui.Modifier modifier, String str, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        composer.startRestartGroup(1821194567);
        // Only the text is compared. The fixed bits 0x4b0 make dirty & 0x493 equal 1168 plus the
        // low two bits, which reaches 1170 only when bit 1 is set (text unchanged) and bit 0 is
        // clear.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x4b0;
        androidx.compose.ui.Modifier textModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textModifier = modifier;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // Unless stored defaults are kept, the modifier, color and textAlign arguments are
            // replaced by Modifier.Companion, onSurface and 5, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1f80;
                textModifier = modifier;
            } else {
                textModifier = androidx.compose.ui.Modifier.Companion;
                composer.startReplaceGroup(-131543135);
                androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                color = ui.ComposeMaterial.onSurface(colors);
                dirtyDefaults = dirty & ~0x1f80;
                textAlign = 5;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-800242661);
            AdTypographies typographies = (AdTypographies) composer.consume(AdTheme.typographyProvider);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle textStyle = typographies.label;
            ui.ComposeText.text(str, textModifier, color, 0L, 0L, ui.ComposeText.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, 65016, composer, 0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries the resolved modifier, color and alignment, not the
            // caller's originals.
            restartScope.updateScope(new TextContentAction(str, textModifier, color, textAlign, changed, 1));
        }
    }

}
