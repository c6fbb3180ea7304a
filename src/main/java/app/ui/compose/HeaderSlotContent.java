/*
 * Supplies the bodies of two header layouts as three-argument composable lambdas that take a
 * layout scope, a Composer and changed flags. With classId 0 it emits one layout node whose
 * children are the portrait slot followed by the highlight slot. Any other classId emits the
 * portrait slot, a spacer sized from the theme's header spacing, and then the highlight slot, with
 * no node of its own. Both paths skip their work when Compose reports the inputs unchanged and the
 * composer is skipping.
 */
package app.ui.compose;

import app.common.ModifierFactory;
import kotlin.Unit;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import theme.AdTheme;
import theme.TypeScale;



import androidx.compose.foundation.layout.Arrangement;
import layout.HighlightScope;
import layout.LayoutHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PortraitTemplateScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

public final class HeaderSlotContent implements Function3 {
    public final kotlin.jvm.functions.Function2 $highlightSlot;
    public final kotlin.jvm.functions.Function2 $portraitSlot;
    /**
     * Chooses the branch in invoke: 0 selects the node-building layout, and every other value
     * selects the slot, spacer, slot sequence.
     */
    public final int classId;

    /**
     * The first slot is stored as the portrait slot and the second as the highlight slot, and both
     * branches of invoke render them in that order.
     */
    public HeaderSlotContent(kotlin.jvm.functions.Function2 composableSlot, kotlin.jvm.functions.Function2 composableSlot2, int i) {
        this.classId = i;
        this.$portraitSlot = composableSlot;
        this.$highlightSlot = composableSlot2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        kotlin.jvm.functions.Function2 composableSlot = this.$highlightSlot;
        kotlin.jvm.functions.Function2 composableSlot2 = this.$portraitSlot;
        switch (i) {
            case 0:
                PortraitTemplateScope portraitTemplateScope = (PortraitTemplateScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portraitTemplateScope, "$this$PortraitTemplate");
                // Work is skipped only when bit 4 is set, bit 0 is clear and the composer is
                // skipping: flags 16 give 16 & 17 = 16 and may skip, while flags 17 or 0 always
                // run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The modifier comes from ModifierFactory's current state and is materialized
                    // against this composer before it is written onto the node.
                    Modifier resolve = ModifierFactory.resolve(Modifier.Companion, ModifierFactory.currentModifierState(composer));
                    MeasurePolicy rememberMeasurePolicy = LayoutHelpers.rememberMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getTopStart(), composer, 0);
                    // These values are read before startReusableNode and written onto the node
                    // after it has been created or reused.
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier compose = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, resolve);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is matched by the endNode after the two slots, so the
                    // children emitted between them become the node's content.
                    composer.startReusableNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused and its properties are updated below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the locals and the modifier are written through
                    // ComposeUpdater on every pass; the key hash is the one value guarded by its
                    // own check below.
                    ui.ComposeUpdater.set(rememberMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    ui.ComposeUpdater.set(currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when inserting, or when the remembered value differs
                    // from the current hash; a remembered 42 against a current 42 leaves it as it
                    // is.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        ui.ComposeUpdater.setKeyHash(i2, composer, i2, nodeUpdater);
                    }
                    ui.ComposeUpdater.set(compose, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Portrait content is emitted before highlight content, so it comes first
                    // among the node's children.
                    composableSlot2.invoke(composer, 0);
                    composableSlot.invoke(composer, 0);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                HighlightScope highlightScope = (HighlightScope) obj;
                Composer integerHolder2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(highlightScope, "$this$ADHighlightScreenHeader");
                if ((intValue2 & 17) != 16 || !integerHolder2.getSkipping()) {
                    composableSlot2.invoke(integerHolder2, 0);
                    Modifier modifier = Modifier.Companion;
                    // The theme lookup sits in its own replace group with a fixed key, which keeps
                    // the group structure stable around the consume call.
                    integerHolder2.startReplaceGroup(1587960795);
                    Object consume = integerHolder2.consume(AdTheme.typeScaleProvider);
                    integerHolder2.endReplaceGroup();
                    // The spacer height comes from the type scale's headerSpacing, so the gap
                    // between the two slots follows the theme.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(modifier, ((TypeScale) consume).headerSpacing), integerHolder2, 0);
                    composableSlot.invoke(integerHolder2, 0);
                    return unit;
                }
                integerHolder2.skipToGroupEnd();
                return unit;
        }
    }
}
