/*
 * Themed button composables built on material Button, plus two text helpers. Button and
 * BorderedButton follow one path: compare each argument into dirty flags, and skip when all are
 * unchanged. Otherwise they size the modifier from the theme's TypeScale, take the small shape
 * from ShapeDefaults and build ButtonColors from the app theme's and material's color locals. They
 * then remember a click wrapper keyed on onClick and hand everything to ButtonKt.Button.
 * createParagraph hands text layout to ComposeText.paragraph, and showButtonText draws one label
 * in the theme's button typography.
 */
package app.ui4;

import theme.AdTheme;
import theme.ShapeDefaults;
import theme.TypeScale;

public abstract class ButtonComposables {
    /**
     * Draws a themed button. Height and horizontal padding come from TypeScale, the shape from
     * AppShapes.DEFAULT and the colors from the theme, and all of them go to
     * material Button.
     */
    public static final void Button(androidx.compose.ui.Modifier modifier, boolean enabled, long color, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1569700223);
        // Each argument owns three flag bits above the low force bit. When the caller left a slot
        // at zero, the composer compares the value and writes 4 (changed) or 2 (unchanged) into
        // slot 0, 32 or 16 into slot 1, and so on; otherwise the caller's bits are kept.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // No argument is compared in the fourth slot, so 3072 (2048 | 1024) fills it and keeps the
        // skip test from failing there.
        int dirty2 = dirty | 3072;
        if ((changed & 24576) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 selects the force bit and the unchanged bit of every slot, and 74898 means force
        // is clear and all six slots read unchanged. For example, a changed modifier puts 4
        // instead of 2 in slot 0, so the masked value drops to 74896 and the button recomposes.
        if ((74899 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            // The fixed height from buttonHeight is applied first, then buttonPadding horizontally
            // with no vertical padding; the padded modifier is what the material button receives.
            androidx.compose.ui.Modifier sized = ui.ComposeModifiers.height(modifier, typeScale.buttonHeight);
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.CornerBasedShape shape = ShapeDefaults.defaultShape.getSmall();
            androidx.compose.ui.Modifier padded = ui.ComposeModifiers.padding(sized, typeScale2.buttonPadding, 0.0f);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors themeColors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
            composer.endReplaceGroup();
            // The content colour comes from the app theme's colorsProvider, while the disabled
            // colours below read material's LocalColors, so the two sources can hold different
            // palettes.
            long fallbackContentColor = ui.ComposeMaterial.onSecondary(themeColors);
            long containerColor;
            // Constant default-argument mask: the passed color is always used
            if ((0xc & 1) != 0) {
                containerColor = ui.ComposeMaterial.primary((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors()));
            } else {
                containerColor = color;
            }
            // 2 & 0xc is 0, so this always takes fallbackContentColor, the theme's onSecondary,
            // and contentColorFor is not called.
            long contentColor = (2 & 0xc) != 0 ? ui.ComposeMaterial.contentColorFor(containerColor, composer, 0) : fallbackContentColor;
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.material.ColorsKt.getLocalColors();
            // Disabled container is onSurface at 12% alpha composited over surface, both read from
            // material's LocalColors.
            long disabledContainerColor = ui.ComposeColors.compositeOver(ui.ComposeColors.copyAlpha(ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(compositionLocal)), 0.12f), ui.ComposeMaterial.surface((androidx.compose.material.Colors) composer.consume(compositionLocal)));
            long baseColor = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(compositionLocal));
            long localContentColor = ui.ComposeColors.unbox(composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor()));
            if (((androidx.compose.material.Colors) composer.consume(compositionLocal)).isLight()) {
                ui.ComposeColors.luminance(localContentColor);
            } else {
                ui.ComposeColors.luminance(localContentColor);
            }
            // Disabled content is onSurface at 38% alpha.
            long disabledContentColor = ui.ComposeColors.copyAlpha(baseColor, 0.38f);
            androidx.compose.material.ButtonColors buttonColors = ui.ComposeMaterial.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0);
            composer.startReplaceGroup(-1921212041);
            // 57344 masks the onClick slot (bits 13 to 15). The stored click wrapper is rebuilt
            // only when that slot reads exactly 16384, meaning onClick changed, or when nothing is
            // stored yet. An unchanged onClick therefore keeps the same handler object across
            // recompositions.
            boolean invalid = (dirty2 & 57344) == 16384;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ButtonClick(1, onClick);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The changed flags go as 0 (every argument compared by the button itself); 280 leaves
            // interactionSource, elevation and contentPadding at the button's defaults.
            androidx.compose.material.ButtonKt.Button(clickHandler, padded, enabled, null, null, shape, null, buttonColors, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(797265521, true, new app.ui.compose.ComposableFunction3(content, 0), composer, 54), composer,
                    0, 280);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, so a rerun recomputes
            // the same flags.
            scope.updateScope(new ButtonRestart(modifier, enabled, color, onClick, content, changed));
        }
    }

    /**
     * Same flow as Button, but the container is always transparent, the border is the caller's and
     * ButtonDefaults.ContentPadding is passed as padding. All five arguments are compared here, so onClick uses the
     * fourth slot.
     */
    public static final void BorderedButton(androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1789615158);
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(border) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps the force bit and each slot's unchanged bit; 9362 means all five arguments
        // read unchanged and the call skips.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sized = ui.ComposeModifiers.height(modifier, typeScale.buttonHeight);
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.CornerBasedShape shape = ShapeDefaults.defaultShape.getSmall();
            androidx.compose.ui.Modifier padded = ui.ComposeModifiers.padding(sized, typeScale2.buttonPadding, 0.0f);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors themeColors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
            composer.endReplaceGroup();
            long contentColor = ui.ComposeMaterial.onSurface(themeColors);
            // The same transparent colour fills the enabled and the disabled container, so only
            // the border and the content colour set the button apart.
            long transparent = ui.ComposeColors.transparent();
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.material.ColorsKt.getLocalColors();
            long baseColor = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(compositionLocal));
            long localContentColor = ui.ComposeColors.unbox(composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor()));
            if (((androidx.compose.material.Colors) composer.consume(compositionLocal)).isLight()) {
                ui.ComposeColors.luminance(localContentColor);
            } else {
                ui.ComposeColors.luminance(localContentColor);
            }
            long disabledContentColor = ui.ComposeColors.copyAlpha(baseColor, 0.38f);
            androidx.compose.material.ButtonColors buttonColors = ui.ComposeMaterial.buttonColors(transparent, contentColor, transparent, disabledContentColor, composer, 0);
            composer.startReplaceGroup(846003221);
            // 0x1c00 masks the onClick slot (bits 10 to 12); 2048 there means onClick changed,
            // which rebuilds the remembered wrapper.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ButtonClick(0, onClick);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function3 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(783961896, true, new app.ui.compose.ComposableFunction3(content, 1), composer, 54);
            // No elevation and no default argument; the changed flags go as 0 (every argument
            // compared by the button itself).
            androidx.compose.material.ButtonKt.Button(clickHandler, padded, enabled, null, null, shape, border, buttonColors, androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding(), composableLambda, composer,
                    0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BorderedButtonRestart(modifier, enabled, border, onClick, content, changed));
        }
    }

    /**
     * Builds a Paragraph by handing text, style, constraints, density, font resolver and maxLines
     * to ComposeText.paragraph.
     */
    public static androidx.compose.ui.text.Paragraph createParagraph(String text, androidx.compose.ui.text.TextStyle style, long constraints, androidx.compose.ui.unit.Density density, androidx.compose.ui.text.font.FontFamily.Resolver fontResolver, int maxLines, int flags) {
        java.util.List spanStyles;
        java.util.List placeholders = spanStyles = kotlin.collections.CollectionsKt.emptyList();
        return ui.ComposeText.paragraph(text, style, constraints, density, fontResolver, maxLines);
    }

    /**
     * A label in the theme's button type (the one-time token card's title,
     * app.onetimetoken.OneTimeTokenContent 3); as TextComposables.TextContent, the first composition
     * takes the theme's text colour and start alignment in place of the zeros its callers pass.
     */
    public static final void showButtonText(int textAlign, int changed, long color, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // Only replace groups are used and no restart scope is registered, so this label
        // recomposes together with its caller, never on its own.
        composer.startReplaceGroup(-1523744071);
        composer.startReplaceGroup(-131543135);
        androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(theme.AdTheme.colorsProvider);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-800242661);
        theme.AdTypographies typographies = (theme.AdTypographies) composer.consume(theme.AdTheme.typographyProvider);
        composer.endReplaceGroup();
        // A null modifier becomes Modifier.Companion, and since 0L always turns into onSurface, a
        // caller cannot ask for a literal 0L colour.
        ui.ComposeText.text(text, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, color == 0L ? ui.ComposeMaterial.onSurface(colors) : color, 0L, 0L,
                ui.ComposeText.boxTextAlign(textAlign == 0 ? 5 : textAlign), 0L, 0, false, 0, 0, null, typographies.button, 65016, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
