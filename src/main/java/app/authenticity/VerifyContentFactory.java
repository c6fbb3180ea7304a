/*
 * Supplies the single pieces of the authenticity verify screens as shared, stateless composable
 * functions. Each singleton carries a kind. Given a Composer and an integer of change flags,
 * invoke returns a theme colour or a localized string, or for the last three kinds draws content
 * and returns Unit. Kinds 0 to 26 produce values and ignore the flags, while later kinds use the
 * flags to skip recomposition. Colour kinds read the palette from AdTheme.colorsProvider inside
 * nested replace groups, and string kinds read Android string resources, two of them formatted
 * with a further resource.
 */
package app.authenticity;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import app.overlays.OverlayComposables;
import theme.AdTheme;
import theme.ColorTokens;
import theme.TypographyDefaults;
import widgets.InfoText;
import app.ui4.TitledContent;

public final class VerifyContentFactory implements kotlin.jvm.functions.Function2 {
    /**
     * Each singleton holds nothing but its kind, so one instance can be reused by every caller and
     * every composition.
     */
    public static final VerifyContentFactory backgroundColor = new VerifyContentFactory(0);
    public static final VerifyContentFactory illustrationImage = new VerifyContentFactory(1);
    public static final VerifyContentFactory titleText = new VerifyContentFactory(2);
    public static final VerifyContentFactory bodyText = new VerifyContentFactory(3);
    public static final VerifyContentFactory primaryColor = new VerifyContentFactory(4);
    public static final VerifyContentFactory mutedColor = new VerifyContentFactory(5);
    public static final VerifyContentFactory iconTint = new VerifyContentFactory(6);
    public static final VerifyContentFactory descriptionText = new VerifyContentFactory(7);
    public static final VerifyContentFactory linkText = new VerifyContentFactory(8);
    public static final VerifyContentFactory accentColor = new VerifyContentFactory(9);
    public static final VerifyContentFactory borderColor = new VerifyContentFactory(10);

    /**
     * Kinds 11 to 26 return strings, except kind 14, which returns a colour.
     */
    public static final VerifyContentFactory buttonLabel = new VerifyContentFactory(11);
    public static final VerifyContentFactory cancelLabel = new VerifyContentFactory(12);
    public static final VerifyContentFactory confirmLabel = new VerifyContentFactory(13);
    public static final VerifyContentFactory surfaceColor = new VerifyContentFactory(14);
    public static final VerifyContentFactory headlineText = new VerifyContentFactory(15);
    public static final VerifyContentFactory subtitleText = new VerifyContentFactory(16);
    public static final VerifyContentFactory footnoteText = new VerifyContentFactory(17);
    public static final VerifyContentFactory hintText = new VerifyContentFactory(18);
    public static final VerifyContentFactory appNameText = new VerifyContentFactory(19);
    public static final VerifyContentFactory appNameLabel = new VerifyContentFactory(20);
    public static final VerifyContentFactory dismissLabel = new VerifyContentFactory(21);
    public static final VerifyContentFactory helpText = new VerifyContentFactory(22);
    public static final VerifyContentFactory warningText = new VerifyContentFactory(23);
    public static final VerifyContentFactory successText = new VerifyContentFactory(24);
    public static final VerifyContentFactory errorText = new VerifyContentFactory(25);
    public static final VerifyContentFactory infoText = new VerifyContentFactory(26);

    /**
     * Kinds 27 and 28, and every kind from 29 up, draw content instead of returning a value.
     */
    public static final VerifyContentFactory tertiaryColor = new VerifyContentFactory(27);
    public static final VerifyContentFactory secondaryColor = new VerifyContentFactory(28);
    public static final VerifyContentFactory disabledColor = new VerifyContentFactory(29);

    /**
     * Selects the branch of invoke. Any value outside 0 to 28 takes the default branch.
     */
    public final int kind;

    public VerifyContentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Callers must pass a Composer first and a Number second, or the casts throw.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each instance produces one piece of content, selected by its kind
        switch (this.kind) {
            case 0: {
                // The flags argument is cast to Number and discarded, so a non-Number argument
                // still throws ClassCastException. The palette is read and null-checked, but the
                // returned tone comes from the static extended colour tokens, so it does not
                // depend on the palette's values.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Groups nest: the outer key brackets the whole colour read and the inner key
                // brackets only the composition-local read. Each start needs its matching end in
                // reverse order, or the composer's group structure is left unbalanced.
                composer.startReplaceGroup(-148443166);
                composer.startReplaceGroup(-131543135);
                // consume reads the current value of the AdTheme colours local, so the palette
                // comes from the nearest provider above the caller.
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "<this>");
                long tone = ColorTokens.extendedColors.warningColor;
                composer.endReplaceGroup();
                // The long colour goes through boxedColor because invoke can only return an
                // Object.
                return ui.ComposeColors.boxedColor(tone);
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Each string kind passes its own group key and a resource id to
                // stringResourceInGroup with flags 0, and returns the result unchanged.
                return ui.ComposeStrings.stringResourceInGroup(-384059572, 2131820607, composer, 0);
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-214915797, 2131820605, composer, 0);
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(123371753, 2131820606, composer, 0);
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Uses the same group pattern as kind 0, but returns the palette's primary colour,
                // so the result follows the theme provided through AdTheme.
                composer.startReplaceGroup(246040049);
                composer.startReplaceGroup(-131543135);
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long primary = ui.ComposeMaterial.primary(palette);
                composer.endReplaceGroup();
                return ui.ComposeColors.boxedColor(primary);
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 5 returns the palette's background colour through the same nested groups.
                composer.startReplaceGroup(415183824);
                composer.startReplaceGroup(-131543135);
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long background = ui.ComposeMaterial.background(palette);
                composer.endReplaceGroup();
                return ui.ComposeColors.boxedColor(background);
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1941131840, 2131820610, composer, 0);
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1771988065, 2131820608, composer, 0);
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1433700515, 2131820609, composer, 0);
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Every colour kind has its own outer group key, while the inner key around the
                // palette read is the same in every kind.
                composer.startReplaceGroup(-1311032219);
                composer.startReplaceGroup(-131543135);
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                // Kind 9 returns the palette's dark error colour (onError) and kind 10 its light one
                // (error): the failed check's primary and surface, as the other outcomes pair a dark
                // primary with a light surface.
                long error = ui.ComposeMaterial.onError(palette);
                composer.endReplaceGroup();
                return ui.ComposeColors.boxedColor(error);
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(-1141888444);
                composer.startReplaceGroup(-131543135);
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long success = ui.ComposeMaterial.error(palette);
                composer.endReplaceGroup();
                return ui.ComposeColors.boxedColor(success);
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-947686562, 2131820604, composer, 0);
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-778542787, 2131820602, composer, 0);
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-440255237, 2131820603, composer, 0);
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // As in kind 0, the palette is only checked. The colour is the extended
                // textOnWarning token, also read from the static tokens.
                composer.startReplaceGroup(-317586941);
                composer.startReplaceGroup(-131543135);
                Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "<this>");
                long tone = ColorTokens.extendedColors.textOnWarning;
                composer.endReplaceGroup();
                return ui.ComposeColors.boxedColor(tone);
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 15 to 18 and 21 to 26 follow the kind 1 pattern, each with its own key and
                // resource id.
                return ui.ComposeStrings.stringResourceInGroup(-1513925063, 2131820624, composer, 0);
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1921948678, 2131820626, composer, 0);
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1964995003, 2131820625, composer, 0);
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1361847471, 2131820621, composer, 0);
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Here the group is opened explicitly. The first resource supplies the single
                // format argument of the second, so the result is the second resource formatted
                // with the first.
                composer.startReplaceGroup(-2065710446);
                String appName = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                // stringResource with formatArgs formats like String.format, so the outer
                // resource's placeholders must be satisfied by this one-element array.
                Object[] formatArgs = {appName};
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820616, formatArgs, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(1525393875);
                // Kind 20 uses the same first resource as kind 19 as its format argument, but
                // formats a different outer resource.
                String appName = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                Object[] formatArgs = {appName};
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820617, formatArgs, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(821530900, 2131820618, composer, 0);
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(117667925, 2131820620, composer, 0);
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-586195050, 2131820619, composer, 0);
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-289854218, 2131820627, composer, 0);
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-697877833, 2131820622, composer, 0);
            }
            case 26: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1105901448, 2131820623, composer, 0);
            }

            // Drawing kinds read the flags. When the two low bits equal 2, for example flags 2,
            // and the composer is skipping, skipToGroupEnd keeps the previous output. Flags 0 or 3
            // always redraw.
            case 27: {
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders one resource string in the default body typography; the remaining
                    // arguments are passed through as given.
                    InfoText.renderInfo(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820595, composer, 0), null, TypographyDefaults.defaultTypography.body, 0, composer, 384, 10);
                }
                // Drawing kinds return Unit, so callers get no value from them.
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 28 hands the whole drawing to the shared overlay composable, with flags
                    // 0.
                    OverlayComposables.overlay.invoke(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kind 29 and every kind not listed above land here.
            default: {
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title and body come from two separate resources. The text colour is the
                    // palette's onSurface, so the block follows the theme.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820593, composer, 0);
                    String body = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820592, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    // The palette read uses the same inner group key as the colour kinds.
                    Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    long foreground = ui.ComposeMaterial.onSurface(palette);
                    TitledContent.renderTitled(null, title, body, ui.ComposeColors.boxedColor(foreground), null, null, null, null, composer, 0, 241);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
