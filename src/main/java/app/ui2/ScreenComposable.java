package app.ui2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import paths.PathBuilder;

import paint.Color;
import paint.RectangleShape;
import paint.SolidColor;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathFillType;
import vector.PathNode;

import theme.AdTheme;
import theme.TypeScale;

import util.HashUtils;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import measure.LayoutMeasure;

import layout.BoxDefaults;
import layout.BoxKt;
import layout.BoxMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeUiNodeSetters;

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

import styling.ColorsKt;

import kotlin.jvm.functions.Function1;

import buttons.ButtonKt;

import content.ButtonContent;


import semantics.ClickableKt;

import kotlin.jvm.internal.Intrinsics;

import app.lock.InfoComposables;
import app.lock.LambdaCallback;

import components.PreviewLambdas;

import material.AdColors;
import material.IconKt;
import material.DividerKt;
import material.SurfaceKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;

/**
 * One Function2 serves every variant. kind picks the branch, label is the only data, and o1/o2
 * must be the composer and its change flags.
 */
public final class ScreenComposable implements Function2 {
    public final int kind;
    public final String label;

    public ScreenComposable(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        final Modifier modifier = androidx.compose.ui.Modifier.Companion;
        final String labelText = label;
        Unit unit = kotlin.Unit.INSTANCE;

        // kind selects which composable is rendered for the label
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o1;
                // The body is redrawn unless the low two bits of the flags equal 2 and the
                // composer allows skipping. Otherwise skipToGroupEnd keeps the previous output for
                // this group.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each startReplaceGroup must be closed by end(false) before the next group
                    // opens. An unbalanced pair corrupts the composer's group stack.
                    composer.startReplaceGroup(1587960795);
                    TypeScale ts = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                    composer.endReplaceGroup();
                    Modifier m = PaddingKt.symmetricPadding(modifier, ts.iconPadding, 0.0f, 2);
                    ImageVector v = CachedIcons.arrowBack;
                    // The arrow vector is built on first use and stored in CachedIcons.arrowBack,
                    // so later compositions reuse the same instance.
                    if (v == null) {
                        // The icon has a 24 by 24 size and a 24 by 24 viewport, so the path
                        // coordinates below are in 0–24 units.
                        ImageVectorBuilder b = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int ft = PathFillType.DEFAULT;
                        SolidColor c = new SolidColor(Color.black);
                        PathBuilder b2 = new PathBuilder(1);
                        b2.moveTo(20.0f, 11.0f);
                        // Nodes are appended straight into b2.nodes between builder calls. Their
                        // position in that list is their drawing order, so these lines cannot be
                        // reordered.
                        ArrayList l = b2.nodes; PathNode n = new PathNode(7.83f); l.add(n);
                        b2.lineToRelative(5.59f, -5.59f); b2.lineTo(12.0f, 4.0f); b2.lineToRelative(-8.0f, 8.0f); b2.lineToRelative(8.0f, 8.0f); b2.lineToRelative(1.41f, -1.41f); b2.lineTo(7.83f, 13.0f); PathNode a = new PathNode(20.0f); l.add(a); b2.verticalLineToRelative(-2.0f); b2.close();
                        ImageVectorBuilder.addPath(b, l, c);
                        v = b.build();
                        CachedIcons.arrowBack = v;
                    }
                    composer.startReplaceGroup(-131543135);
                    CompositionLocal cp = AdTheme.colorsProvider;
                    AdColors ac = (AdColors) composer.consume(cp);
                    composer.endReplaceGroup();
                    long ct = ac.contentColor();
                    IconKt.Icon(v, labelText, m, ct, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer1 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer1.getSkipping()) {
                    Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
                    // The row fills the width with horizontal padding of 4 and a minimum height of
                    // 56.
                    Modifier modifier3 = SizeKt.heightIn(PaddingKt.symmetricPadding(SizeKt.fillMaxWidth(modifier2, 1.0f), 4, 0.0f, 2), 56, 0.0f, 2);
                    composer1.startReplaceGroup(-131543135);
                    CompositionLocal cls = AdTheme.colorsProvider;
                    AdColors ac2 = (AdColors) composer1.consume(cls);
                    composer1.endReplaceGroup();
                    long bgc = ac2.backgroundColor();
                    Modifier m2 = BackgroundKt.background(modifier3, bgc, RectangleShape.INSTANCE);
                    BoxDefaults box = BoxDefaults.start;
                    Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(box, alignment, composer1, 54);

                    int s = composer1.getCompoundKeyHash();
                    CompositionLocalMap cloc = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(m2, composer1);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNodeSetters.factory;
                    // On the first composition the layout node is created. On later passes useNode
                    // reuses the existing node instead of adding another.
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    Function2 sm = ComposeUiNodeSetters.setMeasurePolicy;
                    // The node properties are applied in a fixed sequence: measure policy, locals,
                    // key hash, then modifier.
                    ui.ComposeUpdater.set(measurePolicy, sm, composer1);
                    Function2 slm = ComposeUiNodeSetters.setLocals;
                    ui.ComposeUpdater.set(cloc, slm, composer1);
                    Function2 skh = ComposeUiNodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compoundKeyHash. This avoids rewriting an unchanged hash on
                    // each recomposition.
                    if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), s)) {
                        HashUtils.applyKeyHash(s, composer1, s, skh);
                    }
                    Function2 smod = ComposeUiNodeSetters.setModifier;
                    ui.ComposeUpdater.set(materialized, smod, composer1);

                    Modifier m3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    LayoutMeasure measurePolicy2 = BoxMeasurePolicies.forAlignment(Alignment.center, false);

                    int s2 = composer1.getCompoundKeyHash();
                    CompositionLocalMap cloc2 = composer1.getCurrentCompositionLocalMap();
                    Modifier naterialized = ModifierMaterializer.materialize(m3, composer1);
                    // A second node opens inside the first one, which fills the width and centres
                    // its content.
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    ui.ComposeUpdater.set(measurePolicy2, sm, composer1);
                    ui.ComposeUpdater.set(cloc2, slm, composer1);
                    if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), s2)) {
                        HashUtils.applyKeyHash(s2, composer1, s2, skh);
                    }
                    ui.ComposeUpdater.set(naterialized, smod, composer1);
                    composer1.startReplaceGroup(-131543135);
                    Object cp2 = composer1.consume(cls);
                    composer1.endReplaceGroup();
                    long content = ((AdColors) cp2).contentColor();
                    Color color = new Color(content);
                    TextComposables.Text(modifier2, null, null, null, labelText, 3, color, composer1, 6, 62);

                    // These two end(true) calls close the inner node from 235 and then the outer
                    // node from 212. Dropping one leaves a node open.
                    composer1.endNode();
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer2 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Kind 2 opens only one node, so it needs a single end(true) at the end.
                    composer2.startReplaceGroup(1587960795);
                    CompositionLocal cts = AdTheme.typeScaleProvider;
                    TypeScale ts2 = (TypeScale) composer2.consume(cts);
                    composer2.endReplaceGroup();
                    Modifier m4 = PaddingKt.padding(modifier, ts2.contentPadding);
                    Alignment.Vertical alignmentVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    BoxDefaults box2 = BoxDefaults.start;
                    MeasurePolicy measurePolicy3 = BoxKt.measurePolicy(box2, alignmentVertical, composer2, 48);

                    int s3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap cloc3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(m4, composer2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory2 = ComposeUiNodeSetters.factory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 then = ComposeUiNodeSetters.setMeasurePolicy;
                    ui.ComposeUpdater.set(measurePolicy3, then, composer2);
                    Function2 clm = ComposeUiNodeSetters.setLocals;
                    ui.ComposeUpdater.set(cloc3, clm, composer2);
                    Function2 layh = ComposeUiNodeSetters.setKeyHash;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), s3)) {
                        HashUtils.applyKeyHash(s3, composer2, s3, layh);
                    }
                    Function2 layout = ComposeUiNodeSetters.setModifier;
                    ui.ComposeUpdater.set(materialized2, layout, composer2);

                    // The children are emitted in this order: divider, a spacer as wide as the
                    // type-scale spacing, then the label.
                    DividerKt.Divider(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                    composer2.startReplaceGroup(1587960795);
                    Object cts2 = composer2.consume(cts);
                    composer2.endReplaceGroup();
                    float ff = ((TypeScale) cts2).spacing;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(modifier, ff), composer2, 0);
                    TextComposables.Text(null, null, null, null, labelText, 0, null, composer2, 0, 447);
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
                    // Kind 3 wraps the kind 2 content in a Surface whose corners come from the
                    // type scale. A fresh ScreenComposable with kind 2 is created as the content
                    // lambda.
                    SurfaceKt.Surface(null, ColorsKt.shapeOf(((TypeScale) s4).cornerSize), 0L, 0.0f,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2026178684, true, new ScreenComposable(labelText, 2), composer3, 54),
                            composer3, 1572864, 61);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer4 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Kinds 4, 8 and 11 render the same placeholder for the label.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer5 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, ComposableSingletonsC.SPEC_STATUS_THIRD, labelText, composer5, 384, 3);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer6 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer6.getSkipping()) {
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
                    // Kinds 7 and 10 render the same screen for the label.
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
                    // The label is the single format argument of the string resource. The result
                    // is drawn in the secondary colour rather than the content colour.
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821517, messageArgs, composer13, 0);
                    composer13.startReplaceGroup(-131543135);
                    CompositionLocal contentColorProvider = AdTheme.colorsProvider;
                    Object value5 = composer13.consume(contentColorProvider);
                    composer13.endReplaceGroup();
                    long contentColor = ((AdColors) value5).secondaryColor();
                    Color colorObj = new Color(contentColor);
                    TextComposables.Text(null, null, null, null, message, 0, colorObj, composer13, 0, 191);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 14:
                Composer composer14 = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    composer14.startReplaceGroup(-1227199176);
                    Object value6 = composer14.rememberedValue();
                    ComposerEmpty empty = Composer.EMPTY;
                    // The callback is created only while the slot still holds Composer.EMPTY,
                    // which is on the first composition. Later passes hand the same object to the
                    // semantics modifier.
                    if (value6 == empty) {
                        value6 = new LambdaCallback(28);
                        composer14.updateRememberedValue(value6);
                    }
                    Function1 onClick1 = (Function1) value6;
                    composer14.endReplaceGroup();
                    Modifier clicked = ClickableKt.semantics(modifier, false, onClick1);

                    composer14.startReplaceGroup(-1227195496);
                    // This is a separate group and slot from the first callback, so the two
                    // callbacks never share a remembered value.
                    Object value7 = composer14.rememberedValue();
                    if (value7 == empty) {
                        value7 = new LambdaCallback(29);
                        composer14.updateRememberedValue(value7);
                    }
                    Function1 onClick2 = (Function1) value7;
                    composer14.endReplaceGroup();

                    AppBarComposables.AppBar(null, clicked, null,
                            ModifierExtensionsKt.clipModifier(ClickableKt.semantics(modifier, false, onClick2)), null,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820719, composer14, 0), null,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820717, new Object[]{labelText}, composer14, 0), null, 2131230887,
                            composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            // Any kind outside 0 to 14 falls back to StatusText.
            default:
                Composer composerDefault = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composerDefault.getSkipping()) {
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
