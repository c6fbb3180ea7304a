/*
 * Composes an optional icon followed by a text inside a ConstraintLayout scope. The painter comes
 * from a vector image if one is given, otherwise from a drawable resource id, and otherwise there
 * is no icon at all. The icon is constrained to the text's reference through a remembered
 * ConstraintBlock. The text is constrained to the icon's reference through a remembered
 * ConstraintSwitch of variant 0, so each element is placed relative to the other. The text is
 * drawn by MarkdownSupport in the theme's body style, with its link spans underlined and coloured.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.material.Colors;

import app.ui4.DimensionScale;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;


import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import theme.AdTheme;
import theme.AdTypographies;
import theme.ColorTokens;
import theme.TypeScale;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconContent extends Lambda implements Function2 {
    public final long $color;
    public final int $fontWeight;
    public final ImageVector $iconHolder;
    /**
     * Used as a drawable resource id for painterResource, and only when $iconHolder is null.
     */
    public final Integer $iconTint;
    public final ConstraintLayoutScope $iconScope;
    public final String $text;
    /**
     * The current values of this holder and of $endRef set the icon's vertical offset. They are
     * also passed to changed(), so a new value rebuilds the icon's constraint block.
     */
    public final Ref.FloatRef $startRef;
    public final Ref.FloatRef $endRef;
    public final long $lineHeight;

    public IconContent(final ConstraintLayoutScope $iconScope, final int $contentDescription, final Function0 $icon, final ImageVector $iconHolder, final Integer $iconTint, final Ref.FloatRef $startRef, final Ref.FloatRef $endRef, final long $color, final String $text, final long $lineHeight, final int $fontWeight) {
        super(2);
        this.$iconScope = $iconScope;
        this.$iconHolder = $iconHolder;
        this.$iconTint = $iconTint;
        this.$startRef = $startRef;
        this.$endRef = $endRef;
        this.$color = $color;
        this.$text = $text;
        this.$lineHeight = $lineHeight;
        this.$fontWeight = $fontWeight;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer integerHolder = (Composer) o;
        // Composition may only be skipped when the changed flags say nothing changed
        if (((((Number) o2).intValue() & 0xB) ^ 0x2) != 0x0 || !integerHolder.getSkipping()) {
            final ConstraintLayoutScope iconScope = this.$iconScope;
            // Resetting the scope lets createRefs hand out its references afresh on each pass, so
            // repeated recompositions do not pile up new ids.
            iconScope.reset();
            // Each startReplaceableGroup is closed by an endReplaceGroup in the same branch. The
            // integer keys tell groups apart for the composer, so they must stay paired and
            // distinct.
            integerHolder.startReplaceableGroup(-1991137376);
            final ConstraintLayoutScope.ConstrainedLayoutReferences references = iconScope.createRefs();
            // Two references are used per pass: the icon's first, then the text's.
            final ConstrainedLayoutReference iconRef = references.component1();
            final ConstrainedLayoutReference textRef = references.component2();
            final ImageVector $iconHolder = this.$iconHolder;
            Painter painter;
            // The painter is chosen in this order: the vector image, then the resource id, then
            // none. The no-icon branch still opens and closes its own empty group, so every path
            // leaves a group in the same position.
            if ($iconHolder != null) {
                integerHolder.startReplaceableGroup(1044150680);
                painter = androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter($iconHolder, integerHolder, 0);
                integerHolder.endReplaceGroup();
            }
            else {
                final Integer $iconTint = this.$iconTint;
                if ($iconTint != null) {
                    integerHolder.startReplaceableGroup(1044153328);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource($iconTint, integerHolder, 0);
                    integerHolder.endReplaceGroup();
                }
                else {
                    integerHolder.startReplaceableGroup(-1990927601);
                    integerHolder.endReplaceGroup();
                    painter = null;
                }
            }
            integerHolder.startReplaceableGroup(1044156816);
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            final Modifier modifierBase = androidx.compose.ui.Modifier.Companion;
            // Only a non-null painter produces the icon, which carries the "ADBodyIcon" test tag.
            // The text is composed on every path.
            if (painter != null) {
                final Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(modifierBase, "ADBodyIcon");
                integerHolder.startReplaceableGroup(1044162566);
                // The three changed() calls are combined with | rather than ||, so each call runs
                // on every pass. Short-circuiting would skip slot reads and shift the composer's
                // slot order.
                final boolean changed = integerHolder.changed(textRef);
                final Ref.FloatRef $startRef = this.$startRef;
                final boolean changed2 = changed | integerHolder.changed($startRef.element);
                final Ref.FloatRef $endRef = this.$endRef;
                final boolean changed3 = changed2 | integerHolder.changed($endRef.element);
                Object rememberedValue = integerHolder.rememberedValue();
                // The stored block is reused unless the text reference or a holder value changed.
                // An empty slot, as on the first composition, also creates a new block.
                if (changed3 || rememberedValue == empty) {
                    rememberedValue = new ConstraintBlock(textRef, $startRef, $endRef);
                    integerHolder.updateRememberedValue(rememberedValue);
                }
                final Function1 iconConstraints = (Function1) rememberedValue;
                integerHolder.endReplaceGroup();
                final Modifier modifier = iconScope.constrainAs(tagged, iconRef, iconConstraints);
                integerHolder.startReplaceableGroup(1587960795);
                final CompositionLocal typeScaleProvider = AdTheme.typeScaleProvider;
                final TypeScale typeScale = (TypeScale) integerHolder.consume(typeScaleProvider);
                integerHolder.endReplaceGroup();
                // The padding uses the spacing from the theme's TypeScale, which is read through
                // the composition local.
                final Modifier padded = ui.ComposeModifiers.padding(modifier, 0.0f, 0.0f, typeScale.spacing, 0.0f, 11);
                integerHolder.startReplaceableGroup(1587960795);
                final TypeScale typeScale2 = (TypeScale) integerHolder.consume(typeScaleProvider);
                integerHolder.endReplaceGroup();
                // The icon is sized to TypeScale.iconSize after DimensionScale.scale, tinted with
                // $color, and given no content description.
                ui.ComposeIcons.iconPainter(painter, null, ui.ComposeModifiers.size(padded, DimensionScale.scale(typeScale2.iconSize, integerHolder, 0)), this.$color, integerHolder, 0);
            }
            integerHolder.endReplaceGroup();
            integerHolder.startReplaceableGroup(1044183670);
            // The text's constraint block depends only on the icon reference, so it is rebuilt
            // only when that reference changes.
            final boolean changed4 = integerHolder.changed(iconRef);
            Object rememberedValue2 = integerHolder.rememberedValue();
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new ConstraintSwitch(iconRef, 0);
                integerHolder.updateRememberedValue(rememberedValue2);
            }
            final Function1 textConstraints = (Function1) rememberedValue2;
            integerHolder.endReplaceGroup();
            // The text uses the bare Modifier companion, without the icon's test tag or padding.
            final Modifier textModifier = iconScope.constrainAs(modifierBase, textRef, textConstraints);
            integerHolder.startReplaceableGroup(-800242661);
            final AdTypographies typographies = (AdTypographies) integerHolder.consume(AdTheme.typographyProvider);
            integerHolder.endReplaceGroup();
            final TextStyle body = typographies.body;
            integerHolder.startReplaceableGroup(-131543135);
            final Colors colors = (Colors) integerHolder.consume(AdTheme.colorsProvider);
            integerHolder.endReplaceGroup();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colors, "<this>");
            final long textColor = ColorTokens.extendedColors.linkText;
            final TextDecoration decoration = TextDecoration.Companion.getUnderline();
            // The text is underlined and coloured with the link colour from extendedColors.
            final SpanStyle spanAttributes = ui.ComposeText.spanStyle(textColor, decoration);
            final androidx.compose.ui.text.style.TextAlign alignment = ui.ComposeText.boxTextAlign(this.$fontWeight);
            // Renders $text as markdown using $lineHeight, the alignment derived from $fontWeight,
            // the body text style, and the underlined link span style.
            app.ui4.MarkdownSupport.renderMarkdown(this.$text, textModifier, this.$lineHeight, 0L, 0L, alignment, 0L, 0, false, 0, 0, null, body, spanAttributes, integerHolder, 0, 65016);
            integerHolder.endReplaceGroup();
        }
        else {
            // Nothing changed, so the composer keeps the output of the previous pass.
            integerHolder.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
