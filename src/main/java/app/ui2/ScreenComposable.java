/*
 * Renders the Compose UI for one of fifteen numbered cases, or a default status text, for a single
 * label string chosen by the kind fixed at construction. The object is a Function2 that Compose
 * calls with a Composer and an int of change flags. Every branch first checks whether the call may
 * be skipped, and otherwise emits its UI through that Composer. Theme values are read from AdTheme
 * composition locals inside replace groups. Kind 3 nests a new instance with kind 2 inside a
 * rounded surface, so those two branches are used together.
 */
package app.ui2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AdTheme;
import theme.TypeScale;


import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;


import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import widgets.AppBarComposables;
import widgets.CachedIcons;
import widgets.PlaceholderContent;
import widgets.PlaceholderScreens;
import app.ui4.StartScreens;
import widgets.StatusIcons;
import widgets.TextComposables;

import app.common.ModifierExtensionsKt;

import ui.screens.ComposableSingletonsC;

import app.handout.ButtonStyles;


import kotlin.jvm.functions.Function1;

import buttons.ButtonKt;

import content.ButtonContent;



import kotlin.jvm.internal.Intrinsics;

import app.lock.InfoComposables;
import app.lock.LambdaCallback;

import components.PreviewLambdas;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;

/**
 * Instances only hold two final fields, so the same label can be wrapped in several kinds; all
 * rendering happens in invoke.
 */
public final class ScreenComposable implements Function2 {
    /**
     * Values 0 to 14 pick their own case in invoke; any other value, including negatives, renders
     * StartScreens.StatusText.
     */
    public final int kind;
    /**
     * Shown directly, formatted into a string resource, or passed to the chosen widget, depending
     * on kind; it is not checked for null here.
     */
    public final String label;

    public ScreenComposable(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Number, so callers must
     * pass exactly that pair or a ClassCastException follows. The result is always Unit.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        final Modifier modifier = androidx.compose.ui.Modifier.Companion;
        final String labelText = label;
        Unit unit = kotlin.Unit.INSTANCE;

        // kind selects which composable is rendered for the label
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o1;
                // Skips only when the low two bits of the change flags equal 2 and the composer
                // allows skipping. For example, flags 6 (binary 110) give 2 and, with skipping on,
                // jump to the group end, while flags 1 or 0 always recompose. The same test guards
                // every branch.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The consume call sits inside its own replace group, and the same key wraps
                    // every TypeScale read in this class.
                    composer.startReplaceGroup(1587960795);
                    TypeScale ts = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                    composer.endReplaceGroup();
                    // Passes the theme's iconPadding as the first padding value and 0 as the
                    // second.
                    Modifier m = ui.ComposeModifiers.padding(modifier, ts.iconPadding, 0.0f);
                    ImageVector v = CachedIcons.arrowBack;
                    // The arrow vector is built on the first call that finds the static cache
                    // null, then stored there, so later calls and other instances reuse that
                    // ImageVector.
                    if (v == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder b = ui.ComposeIcons.vectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, true);
                        int ft = 0; // PathFillType.NonZero, addPath's default
                        SolidColor c = ui.ComposeVectors.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L));
                        PathBuilder b2 = new PathBuilder();
                        // Traced in the 24 by 24 viewport: start (20,11), across to (7.83,11), up
                        // to (13.42,5.41), to (12,4), down to the tip (4,12), to (12,20), to
                        // (13.41,18.59), back to (7.83,13), across to (20,13), up 2 to (20,11),
                        // then closed, giving a left-pointing arrow.
                        b2.moveTo(20.0f, 11.0f);
                        java.util.List l = b2.getNodes(); b2.horizontalLineTo(7.83f);
                        b2.lineToRelative(5.59f, -5.59f); b2.lineTo(12.0f, 4.0f); b2.lineToRelative(-8.0f, 8.0f); b2.lineToRelative(8.0f, 8.0f); b2.lineToRelative(1.41f, -1.41f); b2.lineTo(7.83f, 13.0f); b2.horizontalLineTo(20.0f); b2.verticalLineToRelative(-2.0f); b2.close();
                        // Adds the traced nodes as one path filled with the solid colour built
                        // above, before build() produces the vector.
                        ui.ComposeIcons.addPath(b, b2.getNodes(), c);
                        v = b.build();
                        CachedIcons.arrowBack = v;
                    }
                    composer.startReplaceGroup(-131543135);
                    CompositionLocal cp = AdTheme.colorsProvider;
                    androidx.compose.material.Colors ac = (androidx.compose.material.Colors) composer.consume(cp);
                    composer.endReplaceGroup();
                    long ct = ui.ComposeMaterial.onSurface(ac);
                    // The icon is tinted with the theme's onSurface colour and receives labelText
                    // along with the vector and modifier.
                    ui.ComposeVectors.icon(v, labelText, m, ct, composer, 0);
                } else {
                    // Reuses this group's previous output when the skip test passes.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer1 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer1.getSkipping()) {
                    Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
                    // The chain is built inside out: fillMaxWidth first, then the padding helper
                    // with 4 and 0, then heightIn with 56.
                    Modifier modifier3 = ui.ComposeModifiers.heightIn(ui.ComposeModifiers.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 4, 0.0f), 56);
                    composer1.startReplaceGroup(-131543135);
                    CompositionLocal cls = AdTheme.colorsProvider;
                    androidx.compose.material.Colors ac2 = (androidx.compose.material.Colors) composer1.consume(cls);
                    composer1.endReplaceGroup();
                    long bgc = ui.ComposeMaterial.background(ac2);
                    // The row is painted with the theme's background colour on a rectangle shape.
                    Modifier m2 = ui.ComposeModifiers.background(modifier3, bgc, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.foundation.layout.Arrangement.Horizontal box = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Children are laid out from the start edge and centred vertically.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(box, alignment, composer1, 54);

                    // Key hash, composition locals and the materialized modifier are read before
                    // startReusableNode, so they describe the position where the row node is
                    // inserted or reused.
                    int s = composer1.getCompoundKeyHash();
                    CompositionLocalMap cloc = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, m2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer1.startReusableNode();
                    // A new node is created from the factory only while inserting; on
                    // recomposition, useNode attaches to the existing node instead.
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    Function2 sm = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ui.ComposeUpdater.set(measurePolicy, sm, composer1);
                    Function2 slm = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ui.ComposeUpdater.set(cloc, slm, composer1);
                    Function2 skh = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from s; an unchanged hash on recomposition skips the call.
                    if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), s)) {
                        ui.ComposeUpdater.setKeyHash(s, composer1, s, skh);
                    }
                    Function2 smod = ComposeUiNode.Companion.getSetModifier();
                    ui.ComposeUpdater.set(materialized, smod, composer1);

                    Modifier m3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    // The inner box centres its child and passes false for propagating minimum
                    // constraints, so the text keeps its own size inside the full-width box.
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);

                    int s2 = composer1.getCompoundKeyHash();
                    CompositionLocalMap cloc2 = composer1.getCurrentCompositionLocalMap();
                    // The box node is emitted while the row node is still open, which makes it the
                    // row's only child; it reuses the row's factory and setter functions.
                    Modifier naterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, m3);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    ui.ComposeUpdater.set(measurePolicy2, sm, composer1);
                    ui.ComposeUpdater.set(cloc2, slm, composer1);
                    if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), s2)) {
                        ui.ComposeUpdater.setKeyHash(s2, composer1, s2, skh);
                    }
                    ui.ComposeUpdater.set(naterialized, smod, composer1);
                    composer1.startReplaceGroup(-131543135);
                    Object cp2 = composer1.consume(cls);
                    composer1.endReplaceGroup();
                    long content = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) cp2);
                    androidx.compose.ui.graphics.Color color = ui.ComposeColors.boxedColor(content);
                    // The text gets labelText and the theme's onSurface colour, boxed as a Color
                    // object for the Text helper.
                    TextComposables.Text(modifier2, null, null, null, labelText, 3, color, composer1, 6, 62);

                    // The two endNode calls close the box and then the row, balancing the two
                    // startReusableNode calls; dropping one leaves the composer's node nesting
                    // unbalanced.
                    composer1.endNode();
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer2 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1587960795);
                    CompositionLocal cts = AdTheme.typeScaleProvider;
                    TypeScale ts2 = (TypeScale) composer2.consume(cts);
                    composer2.endReplaceGroup();
                    // Case 2 pads its row by the theme's contentPadding through the single-value
                    // padding helper.
                    Modifier m4 = ui.ComposeModifiers.padding(modifier, ts2.contentPadding);
                    Alignment.Vertical alignmentVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal box2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // A row of divider, spacer and text, laid out from the start and centred
                    // vertically.
                    MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(box2, alignmentVertical, composer2, 48);

                    int s3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap cloc3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, m4);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 then = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ui.ComposeUpdater.set(measurePolicy3, then, composer2);
                    Function2 clm = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ui.ComposeUpdater.set(cloc3, clm, composer2);
                    Function2 layh = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Same conditional key-hash write as the row in case 1: skipped when the
                    // remembered hash still equals s3.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), s3)) {
                        ui.ComposeUpdater.setKeyHash(s3, composer2, s3, layh);
                    }
                    Function2 layout = ComposeUiNode.Companion.getSetModifier();
                    ui.ComposeUpdater.set(materialized2, layout, composer2);

                    // Children are emitted in order: a divider, a spacer whose width is the theme
                    // spacing, then the label text with default styling.
                    ui.ComposeMaterial.divider(composer2, 0);
                    composer2.startReplaceGroup(1587960795);
                    // TypeScale is consumed a second time here rather than reusing ts2, again
                    // inside its own replace group.
                    Object cts2 = composer2.consume(cts);
                    composer2.endReplaceGroup();
                    float ff = ((TypeScale) cts2).spacing;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.width(modifier, ff), composer2, 0);
                    TextComposables.Text(null, null, null, null, labelText, 0, null, composer2, 0, 447);
                    // Only one node was started in this case, so a single endNode closes it.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer3 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(1587960795);
                    Object s4 = composer3.consume(AdTheme.typeScaleProvider);
                    composer3.endReplaceGroup();
                    // Case 3 wraps a kind 2 ScreenComposable with the same label in a surface
                    // whose corners use the theme cornerSize. The content lambda is remembered at
                    // this call site under a fixed key.
                    ui.ComposeMaterial.surface(ui.ComposeModifiers.roundedCorners(((TypeScale) s4).cornerSize),
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2026178684, true, new ScreenComposable(labelText, 2), composer3, 54),
                            composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer4 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Cases 4, 8 and 11 make the same Placeholder call with zeros, null and the
                    // label.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer5 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Cases 5, 9 and 12 call StatusIcon with the same arguments except the third,
                    // which differs in each case.
                    StatusIcons.StatusIcon(null, 0L, ComposableSingletonsC.SPEC_STATUS_THIRD, labelText, composer5, 384, 3);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer6 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // The button's content is a ButtonContent of kind 1 carrying the label,
                    // remembered under a fixed key.
                    ButtonKt.Button(null, ButtonStyles.styleA,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1055965731, true, new ButtonContent(labelText, 1), composer6, 54),
                            composer6, 432);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 7:
                Composer composer7 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Cases 7 and 10 both render PlaceholderScreens.Screen with the label.
                    PlaceholderScreens.Screen(labelText, null, 0L, 0, composer7, 0, 14);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer8 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer8);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 9:
                Composer composer9 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, PreviewLambdas.third, labelText, composer9, 384, 3);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 10:
                Composer composer10 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    PlaceholderScreens.Screen(labelText, null, 0L, 0, composer10, 0, 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer11 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer11);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 12:
                Composer composer12 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, InfoComposables.spacer, labelText, composer12, 384, 3);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 13:
                Composer composer13 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    Object[] messageArgs = new Object[]{labelText};
                    // The label is the only format argument of the string resource, and the result
                    // is drawn in the theme's secondary colour.
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821517, messageArgs, composer13, 0);
                    composer13.startReplaceGroup(-131543135);
                    CompositionLocal contentColorProvider = AdTheme.colorsProvider;
                    Object value5 = composer13.consume(contentColorProvider);
                    composer13.endReplaceGroup();
                    long contentColor = ui.ComposeMaterial.secondary((androidx.compose.material.Colors) value5);
                    androidx.compose.ui.graphics.Color colorObj = ui.ComposeColors.boxedColor(contentColor);
                    TextComposables.Text(null, null, null, null, message, 0, colorObj, composer13, 0, 191);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 14:
                Composer composer14 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    composer14.startReplaceGroup(-1227199176);
                    // The stored value is compared with the Composer empty sentinel; only on the
                    // first composition is a LambdaCallback created and saved, so later passes
                    // reuse that same Function1.
                    Object value6 = composer14.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (value6 == empty) {
                        value6 = new LambdaCallback(28);
                        composer14.updateRememberedValue(value6);
                    }
                    Function1 onClick1 = (Function1) value6;
                    composer14.endReplaceGroup();
                    // The first callback becomes a semantics block with mergeDescendants false, on
                    // a fresh Modifier.
                    Modifier clicked = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, onClick1);

                    composer14.startReplaceGroup(-1227195496);
                    // A second remembered callback, in its own replace group with a distinct key,
                    // so each stored value keeps its own slot.
                    Object value7 = composer14.rememberedValue();
                    if (value7 == empty) {
                        value7 = new LambdaCallback(29);
                        composer14.updateRememberedValue(value7);
                    }
                    Function1 onClick2 = (Function1) value7;
                    composer14.endReplaceGroup();

                    // AppBar gets the first semantics modifier directly and the second through
                    // clipModifier, plus two string resources, the second of them formatted with
                    // the label.
                    AppBarComposables.AppBar(null, clicked, null,
                            ModifierExtensionsKt.clipModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, onClick2)), null,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820719, composer14, 0), null,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820717, new Object[]{labelText}, composer14, 0), null, 2131230887,
                            composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            default:
                Composer composerDefault = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composerDefault.getSkipping()) {
                    // Any kind outside 0 to 14 lands here and shows the label through
                    // StartScreens.StatusText.
                    StartScreens.StatusText(labelText, null, 0L, 0, composerDefault, 0, 14);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                break;
        }
        // kotlin.Unit.INSTANCE is returned whatever kind was rendered or skipped.
        return unit;
    }
}
