/*
 * Compose screen pieces. SectionLayout draws a rounded, theme-colored, full-width row that holds
 * an icon box and a padded content column. NavigationScreen collects a model's UI state, launches
 * an effect keyed by the title and remembers a reference to the model's easterEggClicked. It then
 * hands everything to ScaffoldWithEasterEgg, which fills a themed scaffold with three remembered
 * composable lambdas built from the screen content. Each function wraps its body in a restart
 * group and can skip when its change bits show every argument unchanged. Each also registers a
 * lambda holding its arguments, so the runtime can rerun it alone.
 */
package app.ui4;

import androidx.compose.foundation.layout.VerticalAlignElement;

public abstract class ScreenComposables {
    /**
     * Emits Row { Box { icon } Column { Column { content } } }. The group key passed to
     * startRestartGroup identifies this call's slots, so it must stay the same for stored state to
     * line up.
     */
    public static final void SectionLayout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 icon,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2117990370);
        androidx.compose.ui.Modifier currentModifier;
        // (changed | 6) puts 6 into the modifier's slot (bits 1 to 3), so the modifier always
        // counts as unchanged. The test then needs bit 0 clear and the value-2 bit set in the icon
        // slot (bit 4) and the content slot (bit 7). Example: changed = 0x90 becomes 0x96, and
        // 0x96 & 0x93 = 0x92 = 146, so the body is skipped; changed = 0x20 gives 0x02 and runs it.
        // icon and content are never compared here, so only the caller's bits mark them unchanged.
        if (((changed | 6) & 0x93) == 146 && composer.getSkipping()) {
            // Skipping keeps the nodes emitted last time, and none of the code below runs.
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // Outside the skip path, the row and the restart lambda use the caller's modifier.
            currentModifier = modifier;
            // Chain order: clip to the theme's rounded corner, fill the full width, then apply the
            // caller's modifier, then a_2.d with 2, then the themed background with a rectangle
            // shape.
            androidx.compose.ui.Modifier rowModifier = ui.ComposeModifiers.background(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion,
                            ui.ComposeModifiers.roundedCorner(theme.AppTheme.INSTANCE.getTypeScale(composer, 6).cornerRadius)), 1.0F).then(currentModifier), 2),
                    ui.ComposeMaterial.background(theme.AppTheme.INSTANCE.getColors(composer, 6)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are spaced apart by the theme's spacing and aligned to the top, unless a
            // child sets its own alignment, as the icon box does.
            float spacing = theme.AppTheme.INSTANCE.getTypeScale(composer, 6).spacing;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ui.ComposeModifiers.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // The key hash, the composition locals and the materialized modifier belong to the
            // current position, so they are read before the node starts.
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            // One node constructor serves all four nodes: the row, the box and both columns.
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node opens with startReusableNode and must be closed by exactly one endNode.
            // While inserting (the first composition at this spot) a fresh node is created;
            // otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals and modifier are pushed to the node on every pass through
            // ComposeUpdater.set.
            ui.ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ui.ComposeUpdater.set(rowLocals, setLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids rewriting it on every pass.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ui.ComposeUpdater.setKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ui.ComposeUpdater.set(rowMaterialized, setModifier, composer);
            androidx.compose.ui.Alignment.Vertical iconAlign = ui.Alignments.ELEMENT_VERTICAL;
            // The icon box takes the theme's icon size and aligns itself vertically with
            // ui.Alignments.ELEMENT_VERTICAL, overriding the row's top alignment.
            androidx.compose.ui.Modifier boxModifier = ui.ComposeModifiers.size(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, iconAlign),
                    theme.AppTheme.INSTANCE.getTypeScale(composer, 6).iconSize);
            // Top-start alignment. false means the box does not pass its minimum constraints on to
            // its children.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            ui.ComposeUpdater.set(boxLocals, setLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                ui.ComposeUpdater.setKeyHash(boxKey, composer, boxKey, setKey);
            }
            ui.ComposeUpdater.set(boxMaterialized, setModifier, composer);
            // icon runs between the box's start and endNode, so whatever it emits becomes the
            // box's children.
            icon.invoke(composer, 6);
            composer.endNode();
            // The column fills the row's full height and is padded with 0 and the theme's
            // verticalPadding.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(ui.ComposeModifiers.padding(androidx.compose.ui.Modifier.Companion, 0.0F,
                    theme.AppTheme.INSTANCE.getTypeScale(composer, 6).verticalPadding), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal columnAlign = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlign, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            ui.ComposeUpdater.set(columnLocals, setLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ui.ComposeUpdater.setKeyHash(columnKey, composer, columnKey, setKey);
            }
            ui.ComposeUpdater.set(columnMaterialized, setModifier, composer);
            // The inner column has the same arrangement and alignment as the outer one but a plain
            // Modifier, so it only groups content.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlign, composer, 0);
            int innerKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(innerPolicy, setMeasurePolicy, composer);
            ui.ComposeUpdater.set(innerLocals, setLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                ui.ComposeUpdater.setKeyHash(innerKey, composer, innerKey, setKey);
            }
            ui.ComposeUpdater.set(innerMaterialized, setModifier, composer);
            // content emits into the inner column.
            content.invoke(composer, 6);
            // These three endNode calls close the inner column, the outer column and the row, in
            // that order. A missing one would misplace every later node.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in this scope can cause a recomposition.
        // Otherwise the lambda keeps the arguments so the runtime can rerun SectionLayout on its
        // own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.lambda.IndexedLambda(currentModifier, icon, content, changed, 0));
        }
    }

    /**
     * Connects a ScreenModel to the scaffold. Title changes launch an effect, and the easter-egg
     * click becomes a cached reference to the model's method.
     */
    public static final void NavigationScreen(screen.ScreenContent content, screen.ScreenModel model,
            kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        // A null content or onNavigationTrigger fails at once, with the parameter named. model is
        // not checked here, but model.uiState below dereferences it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(2084137365);
        // Each slot gets 4 if its argument changed since the last pass and 2 if not. content is
        // compared by equality, model and onNavigationTrigger by instance.
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changedInstance(onNavigationTrigger) ? 256 : 128);
        // Skipping needs bit 0 clear and value 2 in all three slots. For example, 2 | 16 | 128 =
        // 146 matches; a swapped model sets 32 instead of 16, and the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // collectAsState subscribes to model.uiState. Reading state.getValue() makes this
            // scope recompose whenever a new state arrives.
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String title = ((screen.ScreenState) state.getValue()).title;
            // The effect block is cached in the slot table. It is rebuilt only on first
            // composition (Empty) or when the state object or the model instance changes.
            composer.startReplaceGroup(28153112);
            boolean invalid = composer.changed(state) | composer.changedInstance(model);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || effect == empty) {
                effect = new screen.TitleEffectLambda(model, state, null);
                composer.updateRememberedValue(effect);
            }
            kotlin.jvm.functions.Function2 titleEffect = (kotlin.jvm.functions.Function2) effect;
            composer.endReplaceGroup();
            // Keyed by title: a new title cancels the running effect and starts titleEffect again.
            // With the same title the old run continues, even if the block was rebuilt.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(title, titleEffect, composer, 0);
            String currentTitle = ((screen.ScreenState) state.getValue()).title;
            // Caches a function reference to model.easterEggClicked until the model instance
            // changes. ScaffoldWithEasterEgg therefore gets the same object on each pass, and its
            // instance check sees no change.
            composer.startReplaceGroup(28163832);
            boolean modelChanged = composer.changedInstance(model);
            Object reference = composer.rememberedValue();
            if (modelChanged || reference == empty) {
                app.compose.focus.SuspendTask task = new app.compose.focus.SuspendTask(0, model, screen.ScreenModel.class, "easterEggClicked",
                        "easterEggClicked()V", 0, 15);
                composer.updateRememberedValue(task);
                reference = task;
            }
            kotlin.jvm.internal.FunctionReferenceImpl easterEggReference = (kotlin.jvm.internal.FunctionReferenceImpl) reference;
            composer.endReplaceGroup();
            // The shift moves content from bits 1–3 to 4–6, model to 7–9 and the trigger to 10–12.
            // The 0x1c70 mask keeps bits 4–6 and 10–12 and clears the title and easter-egg slots,
            // so ScaffoldWithEasterEgg compares those two itself.
            ScaffoldWithEasterEgg(currentTitle, content, (kotlin.jvm.functions.Function0) easterEggReference, onNavigationTrigger, composer,
                    dirty << 3 & 0x1c70);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the lambda calls NavigationScreen again with the same content,
            // model and trigger.
            scope.updateScope(new navlambdas.ScreenRestartLambda(content, model, onNavigationTrigger, changed, 13));
        }
    }

    /**
     * Fills theme.Scaffolds.screen with three composable lambdas built from content, the title and
     * onNavigationTrigger.
     */
    public static final void ScaffoldWithEasterEgg(String title, screen.ScreenContent content, kotlin.jvm.functions.Function0 easterEggClick,
            kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        // content, easterEggClick and onNavigationTrigger must be non-null; title is not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(easterEggClick, "easterEggClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-178838725);
        // A slot is compared only when the caller left it at 0. Otherwise the caller's bits stand.
        // title and content are compared by equality, the two functions by instance.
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
        // 1171 is the 0x93 pattern plus bit 10 for the fourth slot. Skipping needs bit 0 clear and
        // value 2 in every slot, for example 2 | 16 | 128 | 1024 = 1170.
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(onNavigationTrigger) ? 2048 : 1024) : dirty) & 1171) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The plain Modifier is made inside a replace group and is captured by the first
            // lambda.
            composer.startReplaceGroup(454104985);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composer.endReplaceGroup();
            // The lambdas have fixed keys and are tracked. Each is remembered once and gets
            // updated captures on each pass. The first captures content, modifier and title, the
            // second content, and the third content and onNavigationTrigger.
            theme.Scaffolds.screen(null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(137683734, true, new app.ui.compose.ComposeLambda(content, modifier, title, 4), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(440571125, true, new screen.ContentSlotLambda(content, 2), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(743458516, true, new app.ui.compose.ComposeDispatchLambda(7, content, onNavigationTrigger), composer, 54),
                    composer, 3504);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the lambda calls ScaffoldWithEasterEgg again with the original four
            // arguments and changed.
            scope.updateScope(new scaffoldlambdas.ScaffoldRestartLambda(title, content, easterEggClick, onNavigationTrigger, changed));
        }
    }
}
