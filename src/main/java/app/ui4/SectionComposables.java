package app.ui4;

import app.applock.ProvidedValue;
import l8.Intrinsics;
import functions.Function0;
import helpers.HashUtils;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import runtime.CborTags;
import runtime.IntegerHolder;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.Slots;
import section.LabelContent;
import section.SectionItemRestart;
import theme.AdTheme;
import theme.TypeScale;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import vector.VectorIcon;

public abstract class SectionComposables {
    public static VectorIcon cachedIcon;

    /**
     * Places an icon row and an action button at opposite ends of a bottom-aligned row. Bits 2, 4
     * and 128 of $default mark maxItems, selectedItems and onSelect as omitted.
     */
    public static final void drawSectionItem(EmptyModifier modifier, int maxItems, int selectedItems, String sectionLabel, UiModifier inactiveContainer, EmptyModifier marginModifier, Function0 onSelect, IntegerHolder $composer, int $changed, int $default) {
        int $dirty;
        int $dirty2;
        Function0 selectCallback;
        UiModifier outerModifier;
        EmptyModifier boxModifierB;
        EmptyModifier boxModifier;
        $composer.startRestartGroup(-577451157);
        // Slot 0 is marked static (6), so the modifier never forces recomposition.
        $dirty = $changed | 6;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changedInt(maxItems) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changedInt(selectedItems) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(sectionLabel) ? 2048 : 1024;
        }
        // 1794048 marks slots 4, 5 and 6 as static. A defaulted onSelect also has slot 7 marked
        // static; otherwise its identity decides between 8388608 (changed) and 4194304
        // (unchanged).
        int $dirty3 = $dirty | 1794048;
        if (($default & 128) != 0) {
            $dirty3 |= 14376960;
            selectCallback = onSelect;
            $dirty2 = $dirty3;
        } else {
            selectCallback = onSelect;
            $dirty2 = $dirty3 | ($composer.changedInstance(selectCallback) ? 8388608 : 4194304);
        }
        // 4793491 checks bit 0 and the low bit of slots 0 to 7. When skipping, the caller's
        // modifiers are kept for the restart lambda.
        if (($dirty2 & 4793491) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            outerModifier = inactiveContainer;
            boxModifier = modifier;
            boxModifierB = marginModifier;
        } else {
            boxModifier = EmptyModifier.INSTANCE;
            if (($default & 2) != 0) {
                // By default there are three icons and the first one is selected.
                maxItems = 3;
            }
            if (($default & 4) != 0) {
                selectedItems = 1;
            }
            if (($default & 128) != 0) {
                $composer.startReplaceGroup(1771588677);
                Object rememberedValue = $composer.rememberedValue();
                // The default callback is created once and remembered, so every recomposition
                // passes the same instance.
                if (rememberedValue == Slots.EMPTY) {
                    rememberedValue = new ProvidedValue(1);
                    $composer.updateRememberedValue(rememberedValue);
                }
                selectCallback = (Function0) rememberedValue;
                $composer.end(false);
            }
            Function0 resolvedSelectCallback = selectCallback;
            UiModifier boxModifierA = androidx.compose.foundation.layout.c_2.c(boxModifier, 1.0f);
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.SPACE_BETWEEN, Alignments.BOTTOM, $composer, 54);
            int keyHash = $composer.compoundKeyHash;
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(boxModifierA, $composer);
            UiNode.COMPANION.getClass();
            final NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            CborTags.applyUpdate(rowPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
            CborTags.applyUpdate(localMap, NodeSetters.SET_LOCALS, $composer);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            CborTags.applyUpdate(materializedModifier, NodeSetters.SET_MODIFIER, $composer);
            // maxItems and selectedItems sit in slots 1 and 2 both here and in drawIconRow, so
            // their bits pass straight through, while slots 0 and 3 are marked static. The 0.0f
            // sizes are replaced by theme values there.
            IconRowComposables.drawIconRow(maxItems, selectedItems, 0.0f, 0.0f, $composer, ($dirty2 & 112) | 6 | ($dirty2 & 896) | 3072);
            $composer.startReplaceGroup(1587960795);
            TypeScale typeScale = (TypeScale) $composer.consume(AdTheme.typeScaleProvider);
            $composer.end(false);
            float itemSpacing = typeScale.itemSpacing;
            // Shifting right by 12 moves the callback's bits from slot 7 (bits 22 to 24) to slot 3
            // (bits 10 to 12), which is the button's callback slot. 24576 marks the label lambda
            // as static.
            int buttonChanged = (($dirty2 >> 12) & 7168) | 24576;
            ActionButton.render(androidx.compose.foundation.layout.c_2.l(boxModifier, itemSpacing), false, 0L, resolvedSelectCallback, ComposableLambdas.create(721341449, new LabelContent(sectionLabel, 0), $composer), $composer, buttonChanged, 6);
            $composer.end(true);
            outerModifier = boxModifier;
            boxModifierB = boxModifier;
        }
        RestartScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.block = new SectionItemRestart(boxModifier, maxItems, selectedItems, sectionLabel, outerModifier, boxModifierB, selectCallback, $changed, $default);
        }
    }
}
