package components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import canvas.RenameRegistrationTask;

import common.ThemeValues;

import composable.AuthenticatorInfo2;
import composable.DefinitionType;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import helpers.HashUtils;

import l8.Intrinsics;

import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.Spacers;

import app.json.MdocDecoder;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import modifier.Modifiers;
import modifier.UiModifier;

import node.DefinitionClient;
import node.DeregistrationViewModel;
import node.RegistrationsFragment;
import node.UiNode;

import runtime.BackNavigationTrigger;
import runtime.CborTags;
import runtime.Composers;
import runtime.EmptySlot;
import runtime.IntegerHolder;

import semantics.SemanticsModifiers;

import ui.PrimaryButton;
import ui.SecondaryButton;
import ui.Strings;
import app.ui4.TitledDialogs;

/**
 * Title, message and two stacked buttons; onConfirm drives the primary button and onCancel the
 * secondary.
 */
public final class ScreenContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean enabled;

    public ScreenContent(Function0 onConfirm, Function0 onCancel, boolean enabled) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        IntegerHolder composer = (IntegerHolder) arg1;
        // When the low two bits equal 2 and the composer is skipping, the previous output stays in
        // place.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = Strings.formatStringResource(2131821382, new Object[]{Strings.stringResource(2131820580, composer)}, composer);
            long titleColor = ThemeValues.colors(composer).getAccent();
            EmptyModifier root = EmptyModifier.INSTANCE;
            composer.startReplaceableGroup(-1428231540);
            Object firstSemantics = composer.rememberedValue();
            EmptySlot empty = Composers.EMPTY;
            // No key is checked, so each semantics lambda is created on the first pass and reused
            // on every later pass.
            if (firstSemantics == empty) {
                firstSemantics = new MdocDecoder(11);
                composer.updateRememberedValue(firstSemantics);
            }
            Function1 firstProperties = (Function1) firstSemantics;
            composer.end(false);
            // Both dialog modifiers start from the empty modifier, not from a shared chain.
            UiModifier firstModifier = SemanticsModifiers.semantics(root, false, firstProperties);
            composer.startReplaceableGroup(-1428229428);
            Object secondSemantics = composer.rememberedValue();
            if (secondSemantics == empty) {
                secondSemantics = new MdocDecoder(12);
                composer.updateRememberedValue(secondSemantics);
            }
            Function1 secondProperties = (Function1) secondSemantics;
            composer.end(false);
            UiModifier secondModifier = SemanticsModifiers.semantics(root, false, secondProperties);
            // secondModifier goes in the slot before firstModifier; the two are not
            // interchangeable by position.
            TitledDialogs.ShowTitledDialog(null, title, Strings.formatStringResource(2131821378, new Object[]{Strings.stringResource(2131820580, composer)}, composer), new RenameRegistrationTask(titleColor), null, secondModifier, firstModifier, null, composer, 0, 145);
            // Top and bottom padding come from the theme dimens, and the width fills the parent
            // fully at fraction 1.0.
            UiModifier columnModifier = SizeKt.fillMaxWidth(PaddingKt.padding(root, 0.0F, ThemeValues.dimens(composer).topSpacing, 0.0F, ThemeValues.dimens(composer).bottomSpacing, 5), 1.0F);
            composer.startReplaceableGroup(-1428210304);
            Object columnSemantics = composer.rememberedValue();
            if (columnSemantics == empty) {
                columnSemantics = new MdocDecoder(13);
                composer.updateRememberedValue(columnSemantics);
            }
            Function1 columnProperties = (Function1) columnSemantics;
            composer.end(false);
            UiModifier semanticColumnModifier = SemanticsModifiers.semantics(columnModifier, false, columnProperties);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnPolicy measurePolicy = Columns.measurePolicy(Arrangements.top, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            BackNavigationTrigger localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(semanticColumnModifier, composer);
            UiNode.Companion.getClass();
            RegistrationsFragment factory = DefinitionClient.factory;
            // emits the column node that holds the two buttons
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CborTags.update(measurePolicy, DefinitionClient.setMeasurePolicy, composer);
            CborTags.update(localMap, DefinitionClient.setLocalMap, composer);
            DeregistrationViewModel setKeyHash = DefinitionClient.setKeyHash;
            // The key hash is rewritten only on insert or when the remembered value differs from
            // it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CborTags.update(materialized, DefinitionClient.setModifier, composer);
            DefinitionType primaryContent = PrimaryButtonLambdas.primaryButton;
            // The primary label is the shared static lambda. The secondary label is keyed in the
            // composition because it captures enabled.
            PrimaryButton.ADPrimaryButton(null, false, 0L, this.onConfirm, primaryContent, composer, 24576, 7);
            // The vertical gap between the buttons uses the theme's buttonSpacing.
            Spacers.spacer(SizeKt.height(root, ThemeValues.dimens(composer).buttonSpacing), composer);
            DefinitionType secondaryContent = AuthenticatorInfo2.composableLambda(-1055552584, new SecondaryButtonContent(this.enabled), composer);
            SecondaryButton.ADSecondaryButton(null, false, this.onCancel, secondaryContent, composer, 3072, 3);
            // Closes the node opened by startReusableNode; both buttons and the spacer must stay
            // between the two.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
