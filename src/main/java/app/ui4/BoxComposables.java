/*
 * Emits one layout node that stacks its children as a column, with top arrangement and start
 * alignment, and runs content inside ColumnScopeInstance. It builds the measure policy, key hash,
 * composition locals and materialized modifier, then creates or reuses the node. It writes each
 * value through ComposeUpdater and composes the children before closing the node. A restart scope
 * keeps the arguments so the composer can rerun just this call.
 */
package app.ui4;


public abstract class BoxComposables {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedValue;

    public static final void Box(int changed, kotlin.jvm.functions.Function3 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1985841084);
        // Box compares none of its arguments itself, so skipping rests only on the caller's flags.
        // OR-ing 48 sets both low bits of the second slot, so that slot always passes the 19/18
        // test below.
        int dirty = changed | 48;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null modifier becomes the empty Modifier.Companion, and that replaced value is
            // what the restart scope later receives.
            if (modifier == null) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() holds or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The caller's original changed value, not dirty, is handed on, so a rerun recomputes
            // the same bits.
            scope.updateScope(new BoxRestart(content, modifier, changed));
        }
    }
}
