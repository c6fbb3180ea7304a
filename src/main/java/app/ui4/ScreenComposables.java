package app.ui4;

import androidx.compose.foundation.layout.VerticalAlignElement;

public abstract class ScreenComposables {
    /**
     * Row with a fixed-size icon box on the start side and a column holding the content.
     */
    public static final void SectionLayout(androidx.compose.ui.Modifier modifier, composelambda.ComposableBlock icon,
            composelambda.ComposableBlock content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2117990370);
        androidx.compose.ui.Modifier currentModifier;
        // OR-ing 6 makes the modifier slot count as unchanged without comparing it. icon and
        // content must still carry their "same" bits (16 and 128) for a skip, which is 146.
        if (((changed | 6) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // Outside the skip path, the body and the restart lambda always use the empty modifier
            // rather than the parameter.
            currentModifier = androidx.compose.ui.Modifier.Companion;
            ui.ModifierChain rowModifier = ui.ComposeModifiers.background(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Clipping.clip(currentModifier,
                            shape.RoundedShapes.rounded(theme.Theme.dimens(composer).cornerRadius)), 1.0F).then(currentModifier), 2),
                    theme.Theme.colors(composer).background(), graphics.GraphicsUtil.RECTANGLE);
            layout.HorizontalArrangement startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float spacing = theme.Theme.dimens(composer).spacing;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowPolicy(new layout.SpacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ui.ModifierChain rowMaterialized = ui.Materializer.materialize(rowModifier, composer);
            node.Factory constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node follows the same sequence: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, key and modifier before its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.Setter setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Effects.set(rowPolicy, setMeasurePolicy, composer);
            node.Setter setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Effects.set(rowLocals, setLocals, composer);
            node.Setter setKey = node.NodeSetters.SET_KEY;
            // The composite key is written only for a new node or when the remembered key differs.
            if (composer.getInserting() || !kotlinsupport.Checks.areEqual(composer.rememberedValue(), rowKey)) {
                support.Shared.applyCompositeKey(rowKey, composer, rowKey, setKey);
            }
            node.Setter setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            runtime.Effects.set(rowMaterialized, setModifier, composer);
            ui.VerticalAlign iconAlign = ui.Alignments.ELEMENT_VERTICAL;
            ui.ModifierChain boxModifier = androidx.compose.foundation.layout.c_2.i(new VerticalAlignElement(iconAlign),
                    theme.Theme.dimens(composer).iconSize);
            measure.Measurer boxPolicy = layout.BoxPolicies.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ui.ModifierChain boxMaterialized = ui.Materializer.materialize(boxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Effects.set(boxPolicy, setMeasurePolicy, composer);
            runtime.Effects.set(boxLocals, setLocals, composer);
            if (composer.getInserting() || !kotlinsupport.Checks.areEqual(composer.rememberedValue(), boxKey)) {
                support.Shared.applyCompositeKey(boxKey, composer, boxKey, setKey);
            }
            runtime.Effects.set(boxMaterialized, setModifier, composer);
            icon.invoke(composer, 6);
            composer.endNode();
            ui.ModifierChain columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.a_2.h(currentModifier, 0.0F,
                    theme.Theme.dimens(composer).verticalPadding, 1), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            ui.HorizontalAlign columnAlign = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnPolicy(topArrangement, columnAlign, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.ModifierChain columnMaterialized = ui.Materializer.materialize(columnModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Effects.set(columnPolicy, setMeasurePolicy, composer);
            runtime.Effects.set(columnLocals, setLocals, composer);
            if (composer.getInserting() || !kotlinsupport.Checks.areEqual(composer.rememberedValue(), columnKey)) {
                support.Shared.applyCompositeKey(columnKey, composer, columnKey, setKey);
            }
            runtime.Effects.set(columnMaterialized, setModifier, composer);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = layout.ColumnPolicies.columnPolicy(topArrangement, columnAlign, composer, 0);
            int innerKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            ui.ModifierChain innerMaterialized = ui.Materializer.materialize(currentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Effects.set(innerPolicy, setMeasurePolicy, composer);
            runtime.Effects.set(innerLocals, setLocals, composer);
            if (composer.getInserting() || !kotlinsupport.Checks.areEqual(composer.rememberedValue(), innerKey)) {
                support.Shared.applyCompositeKey(innerKey, composer, innerKey, setKey);
            }
            runtime.Effects.set(innerMaterialized, setModifier, composer);
            textinput.InputSupport.showContent(6, content, composer, true, true);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.lambda.IndexedLambda(currentModifier, icon, content, changed, 0));
        }
    }

    /**
     * Collects the model's UI state, re-runs the title effect whenever the title changes, and
     * hands a remembered easter-egg callback to the scaffold.
     */
    public static final void NavigationScreen(screen.ScreenContent content, screen.ScreenModel model,
            functions.Callback1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlinsupport.Checks.checkNotNullParam("content", content);
        kotlinsupport.Checks.checkNotNullParam("onNavigationTrigger", onNavigationTrigger);
        composer.startRestartGroup(2084137365);
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changedInstance(onNavigationTrigger) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String title = ((screen.ScreenState) state.getValue()).title;
            composer.startReplaceGroup(28153112);
            // The effect lambda is rebuilt when the state object or the model instance changes.
            // Otherwise the remembered one is reused.
            boolean invalid = composer.changed(state) | composer.changedInstance(model);
            Object effect = composer.rememberedValue();
            runtime.Markers empty = runtime.Sentinels.EMPTY;
            if (invalid || effect == empty) {
                effect = new screen.TitleEffectLambda(model, state, null);
                composer.updateRememberedValue(effect);
            }
            functions.Callback2 titleEffect = (functions.Callback2) effect;
            composer.endReplaceGroup();
            // Keyed on the title string, so the effect restarts each time the title changes.
            runtime.Effects.launchedEffect(title, titleEffect, composer);
            String currentTitle = ((screen.ScreenState) state.getValue()).title;
            composer.startReplaceGroup(28163832);
            boolean modelChanged = composer.changedInstance(model);
            Object reference = composer.rememberedValue();
            if (modelChanged || reference == empty) {
                // Function reference to model.easterEggClicked, remembered per model instance so
                // the scaffold receives a stable callback.
                app.compose.focus.SuspendTask task = new app.compose.focus.SuspendTask(0, model, screen.ScreenModel.class, "easterEggClicked",
                        "easterEggClicked()V", 0, 15);
                composer.updateRememberedValue(task);
                reference = task;
            }
            kotlinsupport.FunctionRef easterEggReference = (kotlinsupport.FunctionRef) reference;
            composer.endReplaceGroup();
            // Shifting left 3 moves content bits 1 to 3 to bits 4 to 6 and onNavigationTrigger
            // bits 7 to 9 to bits 10 to 12. Masking with 0x1c70 drops the model bits, which would
            // land in the callback's slot.
            ScaffoldWithEasterEgg(currentTitle, content, (functions.Callback0) easterEggReference, onNavigationTrigger, composer,
                    dirty << 3 & 0x1c70);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new navlambdas.ScreenRestartLambda(content, model, onNavigationTrigger, changed, 13));
        }
    }

    public static final void ScaffoldWithEasterEgg(String title, screen.ScreenContent content, functions.Callback0 easterEggClick,
            functions.Callback1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        kotlinsupport.Checks.checkNotNullParam("content", content);
        kotlinsupport.Checks.checkNotNullParam("easterEggClick", easterEggClick);
        kotlinsupport.Checks.checkNotNullParam("onNavigationTrigger", onNavigationTrigger);
        composer.startRestartGroup(-178838725);
        // Each parameter is compared only when the caller left its slot zero: 6 for title, 48 for
        // content, 384 for easterEggClick and 3072 for onNavigationTrigger.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(easterEggClick) ? 256 : 128;
        }
        // Masking with 1171 (0x493) and expecting 1170 (0x492) requires the "same" bit of all four
        // slots before the body is skipped.
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(onNavigationTrigger) ? 2048 : 1024) : dirty) & 1171) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(454104985);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composer.endReplaceGroup();
            theme.Scaffolds.screen(null,
                    composelambda.Blocks.remember(137683734, new app.ui.compose.ComposeLambda(content, modifier, title, 4), composer),
                    composelambda.Blocks.remember(440571125, new screen.ContentSlotLambda(content, 2), composer),
                    composelambda.Blocks.remember(743458516, new app.ui.compose.ComposeDispatchLambda(7, content, onNavigationTrigger), composer),
                    composer, 3504);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the original arguments, including the caller's unmodified changed
            // bits.
            scope.updateScope(new scaffoldlambdas.ScaffoldRestartLambda(title, content, easterEggClick, onNavigationTrigger, changed));
        }
    }
}
