/*
 * TwoSlotLayout builds a column node by hand. It applies a top-aligned, start-aligned measure
 * policy, the composition locals, the key hash and the modifier, then emits the top slot, a
 * dimen112 spacer only when both slots exist, the bottom slot, and a closing dimen124 spacer.
 * clampRange moves a packed text range to where it lands after the text covered by another range
 * is deleted, and returns a new TextRange.
 */
package app.ui4;

public abstract class SelectionLayouts {
    // Column with an optional top slot and an optional bottom slot, spaced with the theme's dimensions.
    public static final void TwoSlotLayout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 top, kotlin.jvm.functions.Function2 bottom, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1346827665);
        // Example from ScannerContent: changed 432 and defaults 1 give dirty 438. Since 432 & 384
        // is nonzero, bottom is not compared, and 438 & 147 == 146, so the body is skipped
        // whenever composer.getSkipping() is true.
        int dirty = changed | 6;
        // Bit 4 of defaults means bottom takes its default. The call marks bits 390 and later sets
        // bottom to null.
        if ((defaults & 4) != 0) {
            dirty = changed | 390;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(bottom) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // modifier is replaced with Modifier.Companion on every pass that runs the body, so
            // the node and both spacers start from an empty modifier.
            modifier = androidx.compose.ui.Modifier.Companion;
            if ((defaults & 4) != 0) {
                bottom = null;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The matching endNode closes it after the last spacer.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // compoundKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            composer.startReplaceGroup(325565404);
            if (top != null) {
                top.invoke(composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(325566085);
            if (top != null && bottom != null) {
                composer.startReplaceGroup(1587960795);
                theme.TypeScale dimensions = (theme.TypeScale) composer.consume(theme.AdTheme.typeScaleProvider);
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(modifier, dimensions.dimen112), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(325571228);
            if (bottom != null) {
                // Shifts bottom's bits from the 384 mask down to the 14 mask: dirty 438 becomes
                // 438 >> 6 = 6, and 6 & 14 = 6.
                bottom.invoke(composer, (dirty >> 6) & 14);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1587960795);
            theme.TypeScale bottomDimensions = (theme.TypeScale) composer.consume(theme.AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(modifier, bottomDimensions.dimen124), composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoSlotLayoutRestart(modifier, top, bottom, changed, defaults));
        }
    }

    // Adjusts range for the removal of the text covered by removed.
    public static final long clampRange(long range, long removed) {
        int start = ui.ComposeTextRanges.min(range);
        int end = ui.ComposeTextRanges.max(range);
        if (ui.ComposeTextRanges.min(removed) >= ui.ComposeTextRanges.max(range) || ui.ComposeTextRanges.min(range) >= ui.ComposeTextRanges.max(removed)) {
            // Disjoint case: only a deletion before the range shifts it. Example: range [5,8) with
            // removed [1,3) becomes [3,6), while removed [5,8) leaves range [1,3) as it is.
            if (end > ui.ComposeTextRanges.min(removed)) {
                start -= ui.ComposeTextRanges.length(removed);
                end -= ui.ComposeTextRanges.length(removed);
            }
        } else if (ui.ComposeTextRanges.min(removed) <= ui.ComposeTextRanges.min(range) && ui.ComposeTextRanges.max(range) <= ui.ComposeTextRanges.max(removed)) {
            // Range lies inside the deleted text and collapses to its start: [3,5) with removed
            // [2,6) gives [2,2).
            start = ui.ComposeTextRanges.min(removed);
            end = ui.ComposeTextRanges.min(removed);
        } else if (ui.ComposeTextRanges.min(range) <= ui.ComposeTextRanges.min(removed) && ui.ComposeTextRanges.max(removed) <= ui.ComposeTextRanges.max(range)) {
            // Deletion lies inside the range, so only the end moves: [2,10) with removed [4,6)
            // gives [2,8).
            end -= ui.ComposeTextRanges.length(removed);
        } else {
            int removedStart = ui.ComposeTextRanges.min(removed);
            // Partial overlap. If the deletion starts inside the range, the range ends at the
            // deletion's start: [2,6) with removed [4,8) gives [2,4). Otherwise the range starts
            // there and its end shifts left: [4,8) with removed [2,6) gives [2,4).
            if (start >= ui.ComposeTextRanges.max(removed) || removedStart > start) {
                end = ui.ComposeTextRanges.min(removed);
            } else {
                start = ui.ComposeTextRanges.min(removed);
                end -= ui.ComposeTextRanges.length(removed);
            }
        }
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
