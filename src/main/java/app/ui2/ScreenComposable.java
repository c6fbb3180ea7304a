package app.ui2;

import ui.Alignment;
import ui.AlignmentVertical;
import ui.Modifier;
import ui.ModifierCompanion;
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

import app.state2.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import measure.LayoutMeasure;

import layout.BoxDefaults;
import layout.BoxKt;
import layout.BoxMeasurePolicies;
import layout.MeasurePolicy;
import layout.SpacerKt;

import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;

import widgets.AppBarComposables;
import widgets.CachedIcons;
import widgets.PlaceholderContent;
import widgets.PlaceholderScreens;
import app.ui4.StartScreens;
import widgets.StatusIcons;
import widgets.StringResources;
import widgets.TextComposables;

import app.common.ModifierExtensionsKt;

import ui.screens.ComposableSingletonsC;

import app.handout.ButtonStyles;

import styling.ColorsKt;

import functions.Function1;
import functions.Function2;

import buttons.ButtonKt;

import content.ButtonContent;

import lambdas.ComposableLambdaKt;

import semantics.ClickableKt;

import l8.Intrinsics;

import app.lock.InfoComposables;
import app.lock.LambdaCallback;

import components.PreviewLambdas;

import material.AdColors;
import material.IconKt;
import material.DividerKt;
import material.SurfaceKt;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.CborTags;
import runtime.IntegerHolder;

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
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        final String labelText = label;
        Unit unit = Unit.INSTANCE;

        // kind selects which composable is rendered for the label
        switch (this.kind) {
            case 0:
                IntegerHolder composer = (IntegerHolder) o1;
                // The body is redrawn unless the low two bits of the flags equal 2 and the
                // composer allows skipping. Otherwise skipToGroupEnd keeps the previous output for
                // this group.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Each startReplaceGroup must be closed by end(false) before the next group
                    // opens. An unbalanced pair corrupts the composer's group stack.
                    composer.startReplaceGroup(1587960795);
                    TypeScale ts = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                    composer.end(false);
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
                    composer.end(false);
                    long ct = ac.contentColor();
                    IconKt.Icon(v, labelText, m, ct, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                IntegerHolder composer1 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer1.isSkipping()) {
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    // The row fills the width with horizontal padding of 4 and a minimum height of
                    // 56.
                    Modifier modifier3 = SizeKt.heightIn(PaddingKt.symmetricPadding(SizeKt.fillMaxWidth(modifier2, 1.0f), 4, 0.0f, 2), 56, 0.0f, 2);
                    composer1.startReplaceGroup(-131543135);
                    CompositionLocal cls = AdTheme.colorsProvider;
                    AdColors ac2 = (AdColors) composer1.consume(cls);
                    composer1.end(false);
                    long bgc = ac2.backgroundColor();
                    Modifier m2 = BackgroundKt.background(modifier3, bgc, RectangleShape.INSTANCE);
                    BoxDefaults box = BoxDefaults.start;
                    AlignmentVertical alignment = Alignment.verticalCenter;
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(box, alignment, composer1, 54);

                    int s = composer1.compoundKeyHash;
                    CompositionLocalMap cloc = composer1.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(m2, composer1);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory = ComposeUiNodeSetters.factory;
                    // On the first composition the layout node is created. On later passes useNode
                    // reuses the existing node instead of adding another.
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeSetter sm = ComposeUiNodeSetters.setMeasurePolicy;
                    // The node properties are applied in a fixed sequence: measure policy, locals,
                    // key hash, then modifier.
                    CborTags.update(measurePolicy, sm, composer1);
                    ComposeNodeSetter slm = ComposeUiNodeSetters.setLocals;
                    CborTags.update(cloc, slm, composer1);
                    ComposeNodeSetter skh = ComposeUiNodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compoundKeyHash. This avoids rewriting an unchanged hash on
                    // each recomposition.
                    if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), s)) {
                        HashUtils.applyKeyHash(s, composer1, s, skh);
                    }
                    ComposeNodeSetter smod = ComposeUiNodeSetters.setModifier;
                    CborTags.update(materialized, smod, composer1);

                    Modifier m3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    LayoutMeasure measurePolicy2 = BoxMeasurePolicies.forAlignment(Alignment.center, false);

                    int s2 = composer1.compoundKeyHash;
                    CompositionLocalMap cloc2 = composer1.currentLocals();
                    Modifier naterialized = ModifierMaterializer.materialize(m3, composer1);
                    // A second node opens inside the first one, which fills the width and centres
                    // its content.
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    CborTags.update(measurePolicy2, sm, composer1);
                    CborTags.update(cloc2, slm, composer1);
                    if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), s2)) {
                        HashUtils.applyKeyHash(s2, composer1, s2, skh);
                    }
                    CborTags.update(naterialized, smod, composer1);
                    composer1.startReplaceGroup(-131543135);
                    Object cp2 = composer1.consume(cls);
                    composer1.end(false);
                    long content = ((AdColors) cp2).contentColor();
                    Color color = new Color(content);
                    TextComposables.Text(modifier2, null, null, null, labelText, 3, color, composer1, 6, 62);

                    // These two end(true) calls close the inner node from 235 and then the outer
                    // node from 212. Dropping one leaves a node open.
                    composer1.end(true);
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                break;
            case 2:
                IntegerHolder composer2 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Kind 2 opens only one node, so it needs a single end(true) at the end.
                    composer2.startReplaceGroup(1587960795);
                    CompositionLocal cts = AdTheme.typeScaleProvider;
                    TypeScale ts2 = (TypeScale) composer2.consume(cts);
                    composer2.end(false);
                    Modifier m4 = PaddingKt.padding(modifier, ts2.contentPadding);
                    AlignmentVertical alignmentVertical = Alignment.verticalCenter;
                    BoxDefaults box2 = BoxDefaults.start;
                    MeasurePolicy measurePolicy3 = BoxKt.measurePolicy(box2, alignmentVertical, composer2, 48);

                    int s3 = composer2.compoundKeyHash;
                    CompositionLocalMap cloc3 = composer2.currentLocals();
                    Modifier materialized2 = ModifierMaterializer.materialize(m4, composer2);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory2 = ComposeUiNodeSetters.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter then = ComposeUiNodeSetters.setMeasurePolicy;
                    CborTags.update(measurePolicy3, then, composer2);
                    ComposeNodeSetter clm = ComposeUiNodeSetters.setLocals;
                    CborTags.update(cloc3, clm, composer2);
                    ComposeNodeSetter layh = ComposeUiNodeSetters.setKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), s3)) {
                        HashUtils.applyKeyHash(s3, composer2, s3, layh);
                    }
                    ComposeNodeSetter layout = ComposeUiNodeSetters.setModifier;
                    CborTags.update(materialized2, layout, composer2);

                    // The children are emitted in this order: divider, a spacer as wide as the
                    // type-scale spacing, then the label.
                    DividerKt.Divider(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                    composer2.startReplaceGroup(1587960795);
                    Object cts2 = composer2.consume(cts);
                    composer2.end(false);
                    float ff = ((TypeScale) cts2).spacing;
                    SpacerKt.Spacer(SizeKt.width(modifier, ff), composer2);
                    TextComposables.Text(null, null, null, null, labelText, 0, null, composer2, 0, 447);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 3:
                IntegerHolder composer3 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    composer3.startReplaceGroup(1587960795);
                    Object s4 = composer3.consume(AdTheme.typeScaleProvider);
                    composer3.end(false);
                    // Kind 3 wraps the kind 2 content in a Surface whose corners come from the
                    // type scale. A fresh ScreenComposable with kind 2 is created as the content
                    // lambda.
                    SurfaceKt.Surface(null, ColorsKt.shapeOf(((TypeScale) s4).cornerSize), 0L, 0.0f,
                            ComposableLambdaKt.composableLambda(-2026178684, new ScreenComposable(labelText, 2), composer3),
                            composer3, 1572864, 61);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 4:
                IntegerHolder composer4 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    // Kinds 4, 8 and 11 render the same placeholder for the label.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 5:
                IntegerHolder composer5 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, ComposableSingletonsC.SPEC_STATUS_THIRD, labelText, composer5, 384, 3);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 6:
                IntegerHolder composer6 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    ButtonKt.Button(null, ButtonStyles.styleA,
                            ComposableLambdaKt.composableLambda(-1055965731, new ButtonContent(labelText, 1), composer6),
                            composer6, 432);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 7:
                IntegerHolder composer7 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    // Kinds 7 and 10 render the same screen for the label.
                    PlaceholderScreens.Screen(labelText, null, 0L, 0, composer7, 0, 14);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 8:
                IntegerHolder composer8 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer8);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 9:
                IntegerHolder composer9 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer9.isSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, PreviewLambdas.third, labelText, composer9, 384, 3);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 10:
                IntegerHolder composer10 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer10.isSkipping()) {
                    PlaceholderScreens.Screen(labelText, null, 0L, 0, composer10, 0, 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 11:
                IntegerHolder composer11 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer11.isSkipping()) {
                    PlaceholderContent.Placeholder(0, 0, 0L, null, labelText, composer11);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 12:
                IntegerHolder composer12 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer12.isSkipping()) {
                    StatusIcons.StatusIcon(null, 0L, InfoComposables.spacer, labelText, composer12, 384, 3);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 13:
                IntegerHolder composer13 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer13.isSkipping()) {
                    Object[] messageArgs = new Object[]{labelText};
                    // The label is the single format argument of the string resource. The result
                    // is drawn in the secondary colour rather than the content colour.
                    String message = StringResources.format(2131821517, messageArgs, composer13);
                    composer13.startReplaceGroup(-131543135);
                    CompositionLocal contentColorProvider = AdTheme.colorsProvider;
                    Object value5 = composer13.consume(contentColorProvider);
                    composer13.end(false);
                    long contentColor = ((AdColors) value5).secondaryColor();
                    Color colorObj = new Color(contentColor);
                    TextComposables.Text(null, null, null, null, message, 0, colorObj, composer13, 0, 191);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 14:
                IntegerHolder composer14 = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composer14.isSkipping()) {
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
                    composer14.end(false);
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
                    composer14.end(false);

                    AppBarComposables.AppBar(null, clicked, null,
                            ModifierExtensionsKt.clipModifier(ClickableKt.semantics(modifier, false, onClick2)), null,
                            StringResources.get(2131820719, composer14), null,
                            StringResources.format(2131820717, new Object[]{labelText}, composer14), null, 2131230887,
                            composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            // Any kind outside 0 to 14 falls back to StatusText.
            default:
                IntegerHolder composerDefault = (IntegerHolder) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !composerDefault.isSkipping()) {
                    StartScreens.StatusText(labelText, null, 0L, 0, composerDefault, 0, 14);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                break;
        }
        // Unit.INSTANCE is returned whatever kind was rendered or skipped.
        return unit;
    }
}
