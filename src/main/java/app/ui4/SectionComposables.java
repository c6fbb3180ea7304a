/*
 * Draws one full-width row that pairs a row of circle icons with an action button labelled by
 * sectionLabel. drawSectionItem resolves defaults from the $default mask: maxItems becomes 3,
 * selectedItems 1, and the callback a remembered Function0. It then forwards maxItems and
 * selectedItems to IconRowComposables.drawIconRow and the callback to ActionButton. The $changed
 * flags are remapped bit by bit, so each child sees the change state of the values it receives.
 */
package app.ui4;

import app.applock.ProvidedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import section.LabelContent;
import section.SectionItemRestart;
import theme.AdTheme;
import theme.TypeScale;
import androidx.compose.ui.Modifier;

public abstract class SectionComposables {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    /**
     * In $default, bit 1 defaults maxItems, bit 2 defaults selectedItems and bit 7 defaults
     * onSelect. The restart lambda receives the original $changed and $default, so the same
     * defaults are resolved again on every rerun.
     */
    public static final void drawSectionItem(Modifier modifier, int maxItems, int selectedItems, String sectionLabel, Modifier inactiveContainer, Modifier marginModifier, Function0 onSelect, Composer $composer, int $changed, int $default) {
        int $dirty;
        int $dirty2;
        Function0 selectCallback;
        Modifier outerModifier;
        Modifier boxModifierB;
        Modifier boxModifier;
        $composer.startRestartGroup(-577451157);
        // Slot 0 and slots 4 to 6 (1794048) are set without any comparison. onSelect's state lives
        // in slot 7, bits 22 to 24.
        $dirty = $changed | 6;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(maxItems) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(selectedItems) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(sectionLabel) ? 2048 : 1024;
        }
        int $dirty3 = $dirty | 1794048;
        if (($default & 128) != 0) {
            $dirty3 |= 14376960;
            selectCallback = onSelect;
            $dirty2 = $dirty3;
        } else {
            selectCallback = onSelect;
            $dirty2 = $dirty3 | ($composer.changedInstance(selectCallback) ? 8388608 : 4194304);
        }
        // 4793491 selects bit 0 and the low bit of all eight slots. The call skips only when every
        // slot is the same and bit 0 is clear; the restart lambda then gets the caller's three
        // modifiers back.
        if (($dirty2 & 4793491) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            outerModifier = inactiveContainer;
            boxModifier = modifier;
            boxModifierB = marginModifier;
        } else {
            // The row is built on Modifier.Companion, and all three modifier arguments of the
            // restart lambda are later taken from it.
            boxModifier = androidx.compose.ui.Modifier.Companion;
            if (($default & 2) != 0) {
                maxItems = 3;
            }
            if (($default & 4) != 0) {
                selectedItems = 1;
            }
            // The default callback is remembered with no keys, so one instance stays in this slot
            // for as long as the composition keeps it.
            if (($default & 128) != 0) {
                $composer.startReplaceGroup(1771588677);
                Object rememberedValue = $composer.rememberedValue();
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ProvidedValue(1);
                    $composer.updateRememberedValue(rememberedValue);
                }
                selectCallback = (Function0) rememberedValue;
                $composer.endReplaceGroup();
            }
            Function0 resolvedSelectCallback = selectCallback;
            // fillMaxWidth(1.0f) spans the full width. SpaceBetween pushes the icon row to the
            // start and the button to the end, and both are aligned to the bottom.
            Modifier boxModifierA = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxModifier, 1.0f);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getBottom(), $composer, 54);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxModifierA);
            ComposeUiNode.Companion.getClass();
            final Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ui.ComposeUpdater.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer);
            // Slot 1 (112) and slot 2 (896) pass through unchanged, because maxItems and
            // selectedItems fill the same slots in drawIconRow; slots 0 and 3 are set without
            // comparison. Bit 0 stays clear, so drawIconRow runs its defaults and replaces both
            // 0.0f sizes with theme values.
            IconRowComposables.drawIconRow(maxItems, selectedItems, 0.0f, 0.0f, $composer, ($dirty2 & 112) | 6 | ($dirty2 & 896) | 3072);
            $composer.startReplaceGroup(1587960795);
            TypeScale typeScale = (TypeScale) $composer.consume(AdTheme.typeScaleProvider);
            $composer.endReplaceGroup();
            float itemSpacing = typeScale.itemSpacing;
            // Shifting right by 12 moves onSelect's bits 22 to 24 down to bits 10 to 12, which is
            // slot 3, where ActionButton receives the callback. 24576 marks slot 4, the label
            // lambda.
            int buttonChanged = (($dirty2 >> 12) & 7168) | 24576;
            // The button is sized by itemSpacing from the type scale, and its label lambda is
            // remembered so it keeps one instance.
            ActionButtonKt.ActionButton(ui.ComposeModifiers.size(boxModifier, itemSpacing), false, 0L, resolvedSelectCallback, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(721341449, true, new LabelContent(sectionLabel, 0), $composer, 54), $composer, buttonChanged, 6);
            $composer.endNode();
            outerModifier = boxModifier;
            boxModifierB = boxModifier;
        }
        // On a recomposition that is not skipped, the lambda captures the resolved maxItems,
        // selectedItems and callback.
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new SectionItemRestart(boxModifier, maxItems, selectedItems, sectionLabel, outerModifier, boxModifierB, selectCallback, $changed, $default));
        }
    }
}
