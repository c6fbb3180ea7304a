package app.behaviour;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.buttons.ButtonLabelContent;
import app.json.MdocDecoder;
import app.ui4.ActionButtonKt;
import app.ui4.TitledDialogs;
import theme.AdTheme;

/**
 * HostContent's kind 2 on its own (HostContent also holds a camera preview, kind 1, that cannot build
 * without CameraX): a title and a body (a heading and a text in the theme's onSurface colour) and,
 * in a centred box below, the primary button labelled [extra] that calls [onAction].
 * StartScreens.PrimaryActions (onboarding_final) shows it.
 */
public final class TitledActionContent implements kotlin.jvm.functions.Function2 {
    public final Object title;
    public final Object subtitle;
    public final Object onAction;
    public final Object extra;

    public TitledActionContent(Object title, Object subtitle, Object onAction, Object extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) flagsValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors animation = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
            composer.endReplaceGroup();
            long colorValue = ui.ComposeMaterial.onSurface(animation);

            Modifier modifier = Modifier.Companion;

            // As in ContentLambda, the three MdocDecoder handlers (4, 5, 6) are each
            // created once per slot, with no key.
            composer.startReplaceGroup(806335872);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedValue == emptyValue) {
                rememberedValue = new MdocDecoder(4);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();

            Modifier firstModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler);
            composer.startReplaceGroup(806337984);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new MdocDecoder(5);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 handler2 = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.endReplaceGroup();

            Modifier secondModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler2);
            androidx.compose.ui.graphics.Color brush = ui.ComposeColors.boxedColor(colorValue);

            // secondModifier goes in the sixth argument and firstModifier in the seventh.
            // This is the reverse of the order used for TitleWithBody in ContentLambda
            // case 2.
            TitledDialogs.ShowTitledDialog(null, (String) title, (String) subtitle, brush, null, secondModifier, firstModifier, null, composer, 0, 145);

            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceGroup(806344618);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = new MdocDecoder(6);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function1 handler3 = (kotlin.jvm.functions.Function1) rememberedValue3;
            composer.endReplaceGroup();

            Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillModifier, false, handler3);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // compositeKeyHash and localMap are read before composer.startReusableNode() opens the block
            // below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Keep the ActionButton call between composer.startReusableNode() and composer.endNode(). Those
            // two calls bracket this block, unlike the replace-group pairs above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);

            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when composer.getInserting() is true or when the stored value differs
            // from compositeKeyHash. Otherwise the write is skipped.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);

            // In this kind, extra is the button label and onAction is the Function0 invoked
            // by the button.
            kotlin.jvm.functions.Function3 k = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1844299031, true, new ButtonLabelContent((String) extra, 2), composer, 54);
            ActionButtonKt.ActionButton(null, false, 0L, (kotlin.jvm.functions.Function0) onAction, k, composer, 24576, 7);

            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
