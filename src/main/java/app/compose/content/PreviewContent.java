/*
 * Three preview bodies sit behind one Function2, chosen by mode. Mode 0 reads ThemeColors from
 * AdTheme.colorsProvider and draws an expand icon in its primary color, mode 1 shows
 * ChangePasswordScreen, and any other value lays out a padded, full-width column of sample texts,
 * a spacer and a LabeledSection. That section gets PreviewComposables.DefaultContent, which wraps
 * PreviewDefault, so mode 0's icon renders inside it. Each branch can skip to the group end
 * instead of drawing.
 */
package app.compose.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import theme.AppTheme;
import app.ui.animation.ThemeColors;
import app.ui4.BodyText;
import app.ui4.ChangePasswordScreens;
import app.ui4.HeadingText;
import app.ui4.LabeledSection;
import app.ui4.TextLayoutUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import theme.AdTheme;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

public final class PreviewContent implements kotlin.jvm.functions.Function2 {
    /**
     * These shared instances are wrapped by PreviewComposables: PreviewAlternate has mode 1 and
     * PreviewDefault has mode 0.
     */
    public static final PreviewContent PreviewAlternate = new PreviewContent(1);
    public static final PreviewContent PreviewDefault = new PreviewContent(0);
    /**
     * Set once at construction. Only 0 and 1 have their own branches; every other value takes the
     * column layout.
     */
    public final int mode;

    public PreviewContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The draw path runs unless the low two bits of the flags equal 2 and composer.getSkipping()
                // is true. Mode 1 and the default branch test the same condition.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replace group brackets only the single consume call, so the theme lookup
                    // sits in its own group apart from the icon call.
                    composer.startReplaceGroup(-131543135);
                    Object colors = composer.consume(AdTheme.colorsProvider);
                    // The composer.Q call above is matched by composer.endReplaceGroup() before drawing
                    // continues.
                    composer.endReplaceGroup();
                    // The consumed value must be a ThemeColors, or the cast throws
                    // ClassCastException. The icon gets its primary color, and both flag arguments
                    // are zero.
                    TextLayoutUtils.ExpandIcon(((ThemeColors) colors).primary(), composer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Both nullable arguments are passed as null, with fixed flags 3504.
                ChangePasswordScreens.ChangePasswordScreen(null, null, composer, 3504);
                return kotlin.Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier companion = androidx.compose.ui.Modifier.Companion;
                    // A fraction of 1.0 stretches the column across the full available width.
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    float topPadding = AppTheme.INSTANCE.getTypeScale(composer, 6).topPadding;
                    // All four padding values come from the type scale read with 6, and the same
                    // horizontalPadding goes in the second and fourth positions.
                    androidx.compose.ui.Modifier mod = ui.ComposeModifiers.padding(fullWidth, AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, topPadding, AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, AppTheme.INSTANCE.getTypeScale(composer, 6).bottomPadding);
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written onto it after createNode or useNode.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mod2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, mod);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Start the column node, creating it when inserting and reusing it otherwise
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are handed to ComposeUpdater.set on every
                    // pass, unlike the key hash below.
                    ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    ui.ComposeUpdater.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting, or when composer.rememberedValue() differs from
                    // it, so an unchanged hash is not rewritten on later passes.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ui.ComposeUpdater.set(mod2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Children are emitted in this order: heading, body text, spacer, labeled
                    // section. The column shows them top to bottom in the same order.
                    HeadingText.HeadingText(null, null, "Card Title", ui.ComposeColors.box(androidx.compose.ui.graphics.Color.b), null, composer, 12582912, 319);
                    BodyText.BodyText(null, null, null, null, "Card Body: suscipit proin tincidunt maximus urna sollicitudin corrumpit te tortor ludus pertinacia est maiestatis quas dictas", 0, ui.ComposeColors.box(androidx.compose.ui.graphics.Color.b), composer, 100663296, 191);
                    // The spacer's height is spacerHeight from the same type scale, which
                    // separates the text from the section.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(companion, AppTheme.INSTANCE.getTypeScale(composer, 6).spacerHeight), composer, 0);
                    // The content slot is PreviewComposables.DefaultContent, so mode 0 composes
                    // inside this column. The section's color is the primary of AppTheme's colors.
                    LabeledSection.LabeledSection(null, ui.ComposeMaterial.primary(AppTheme.INSTANCE.getColors(composer, 6)), PreviewComposables.DefaultContent, "Card Details", composer, 384, 1);
                    // This pairs with composer.startReusableNode() above, so every child must be emitted before
                    // this call.
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
