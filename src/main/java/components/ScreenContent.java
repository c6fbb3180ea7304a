/*
 * Draws a confirmation screen: a titled dialog whose title, message and title colour come from
 * resources and the app theme, followed by a full-width, centred column with a confirm button and
 * an outlined button. onConfirm goes to the confirm button and onCancel to the outlined one, while
 * enabled picks which of two labels the outlined button shows. Three semantics callbacks are
 * remembered once and attached to the dialog's two modifiers and to the column. The column node is
 * emitted by hand, so the node start, the property updates and endNode must stay in this order.
 */
package components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;


import theme.AppTheme;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import app.json.MdocDecoder;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;


import app.ui4.TitledDialogs;

public final class ScreenContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Only read when building SecondaryButtonContent, where it selects the outlined button's
     * label.
     */
    public final boolean enabled;

    public ScreenContent(Function0 onConfirm, Function0 onCancel, boolean enabled) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Same skip rule as the other bodies: low two bits equal to 2 plus a skipping composer
        // ends the group without drawing.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821382, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
            // The theme's secondary colour as a packed long, boxed later for the dialog title.
            long titleColor = ui.ComposeMaterial.secondary(AppTheme.INSTANCE.getColors(composer, 6));
            Modifier root = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceableGroup(-1428231540);
            Object firstSemantics = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each semantics block is created only when its slot is empty and is reused
            // afterwards; it is built from a constant alone, so no changed() check is needed.
            if (firstSemantics == empty) {
                firstSemantics = new MdocDecoder(11);
                composer.updateRememberedValue(firstSemantics);
            }
            Function1 firstProperties = (Function1) firstSemantics;
            composer.endReplaceGroup();
            // Semantics are attached without merging descendants.
            Modifier firstModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(root, false, firstProperties);
            composer.startReplaceableGroup(-1428229428);
            Object secondSemantics = composer.rememberedValue();
            if (secondSemantics == empty) {
                secondSemantics = new MdocDecoder(12);
                composer.updateRememberedValue(secondSemantics);
            }
            Function1 secondProperties = (Function1) secondSemantics;
            composer.endReplaceGroup();
            Modifier secondModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(root, false, secondProperties);
            // The two semantics modifiers go into separate slots of ShowTitledDialog, and the
            // message is formatted with the same inner resource as the title.
            TitledDialogs.ShowTitledDialog(null, title, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821378, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0), ui.ComposeColors.boxedColor(titleColor), null, secondModifier, firstModifier, null, composer, 0, 145);
            // The theme's top and bottom spacing become vertical padding, and the column then
            // fills the full width.
            Modifier columnModifier = SizeKt.fillMaxWidth(ui.ComposeModifiers.padding(root, 0.0F, AppTheme.INSTANCE.getTypeScale(composer, 6).topSpacing, 0.0F, AppTheme.INSTANCE.getTypeScale(composer, 6).bottomSpacing, 5), 1.0F);
            composer.startReplaceableGroup(-1428210304);
            Object columnSemantics = composer.rememberedValue();
            if (columnSemantics == empty) {
                columnSemantics = new MdocDecoder(13);
                composer.updateRememberedValue(columnSemantics);
            }
            Function1 columnProperties = (Function1) columnSemantics;
            composer.endReplaceGroup();
            Modifier semanticColumnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(columnModifier, false, columnProperties);
            Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            // The key hash, the composition locals and the materialised modifier are read before
            // the node starts, so they describe this position in the composition.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticColumnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // emits the column node that holds the two buttons
            composer.startReusableNode();
            // A new node is created on first insertion; otherwise the node already at this slot is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            Function2 primaryContent = PrimaryButtonLambdas.primaryButton;
            // The static primary content lambda is cast to a three-argument function because the
            // button's content takes a RowScope receiver.
            app.ui4.ActionButtonKt.ActionButton(null, false, 0L, this.onConfirm, (kotlin.jvm.functions.Function3) primaryContent, composer, 24576, 7);
            // The theme's button spacing separates the two buttons.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(root, AppTheme.INSTANCE.getTypeScale(composer, 6).buttonSpacing), composer, 0);
            // The outlined content is remembered under a fixed key and refreshed with a new
            // SecondaryButtonContent on each composition, so a change in enabled reaches the
            // label.
            kotlin.jvm.functions.Function3 secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1055552584, true, new SecondaryButtonContent(this.enabled), composer, 54);
            app.ui4.OutlinedActionButtonKt.OutlinedActionButton(null, false, this.onCancel, secondaryContent, composer, 3072, 3);
            // Closes the node opened by startReusableNode; the buttons composed above become its
            // children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
