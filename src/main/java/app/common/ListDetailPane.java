/*
 * Lays out header, body and footer composables either stacked or split, chosen by
 * LayoutSize.isCompactLayout, and converts values between Kotlin duration units. layoutPanes
 * follows the Compose calling convention: it records which arguments changed in a dirty bitmask,
 * skips work when nothing did, fills omitted arguments from defaultFlags, emits nested layout
 * nodes, and registers a restart lambda. In the compact form header, body and footer are always
 * emitted in one column. In the split form PaneRole decides whether the header sits in the wide
 * start pane or the narrow scrolling end pane. convertDouble and convertLong are independent of
 * layoutPanes.
 */
package app.common;

public abstract class ListDetailPane {
    /**
     * changed carries the caller's per-argument state: bit 0 forces recomposition, then each
     * argument takes three bits (modifier 1–3, headerContent 4–6, bodyContent 7–9, footerContent
     * 10–12, pane 13–15). For modifier, 2 means same, 4 different and 6 an omitted default. In
     * defaultFlags, bit 1 marks modifier as omitted and bit 16 marks pane as omitted.
     */
    public static final void layoutPanes(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 bodyContent, kotlin.jvm.functions.Function2 footerContent, PaneRole pane, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        int dirty;
        androidx.compose.ui.Modifier resolvedModifier;
        PaneRole resolvedPane;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerContent, "headerContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyContent, "bodyContent");
        composer.startRestartGroup(1960520326);
        // When the modifier was omitted its slot is marked 6 without asking the composer;
        // otherwise composer.changed picks 4 (different) or 2 (same).
        int flagMask = defaultFlags & 1;
        if (flagMask != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The composer is consulted only when the caller left the header's slot (mask 48) empty.
        // changedInstance compares by identity, so a new lambda object on each call is marked
        // different (32).
        if ((changed & 48) == 0) {
            int i = composer.changedInstance(headerContent) ? 32 : 16;
            dirty |= i;
        }
        // The same rule applies to bodyContent in mask 384, giving 256 for different and 128 for
        // same.
        if ((changed & 384) == 0) {
            int i2 = composer.changedInstance(bodyContent) ? 256 : 128;
            dirty |= i2;
        }
        // footerContent gets no slot bits in this method, so its same bit (1024) can only come
        // from the caller's changed value. An omitted pane is marked 24576.
        int paneFlag = defaultFlags & 16;
        if (paneFlag != 0) {
            dirty |= 24576;
            resolvedPane = pane;
        } else {
            resolvedPane = pane;
            dirty |= composer.changed(pane) ? 16384 : 8192;
        }
        // Skips only when bit 0 is clear and each slot's same bit (2, 16, 128, 1024, 8192, summing
        // to 9362) is set; same and omitted-default values both satisfy this. Example: modifier,
        // header, body and pane unchanged give 2|16|128|8192 = 8338. With the caller passing 1024
        // for the footer, dirty is 9362, so the whole subtree is reused through skipToGroupEnd.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // Defaults are substituted only on this path, after the skip test. An omitted modifier
            // becomes the empty Modifier companion.
            if (flagMask != 0) {
                resolvedModifier = companion;
            }
            if (paneFlag != 0) {
                // An omitted pane defaults to END_PANE, which in the split layout puts the header
                // in the narrow end column.
                resolvedPane = PaneRole.END_PANE;
            }
            // Compact screens stack everything in one column; wider screens split into two panes.
            boolean compact = LayoutSize.isCompactLayout(composer, 0);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Composer.Empty is what rememberedValue returns for an unfilled slot. Each remember
            // block below builds its PaneSemantics only in that case and stores it, so later
            // recompositions reuse the same object.
            Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // One rectangle shape is shared by all four backgrounds in both layouts.
            androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            if (compact) {
                // Distinct replace-group keys for the compact and split branches let Compose drop
                // one subtree and build the other when isCompactLayout changes between
                // compositions.
                composer.startReplaceGroup(-1948934363);
                // Outer column: caller's modifier, full height, error-color background. The header
                // box and body column are its children.
                androidx.compose.ui.Modifier modifier2 = ui.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(resolvedModifier, 1.0F), ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6)), backgroundShape);
                // Each remember sits in its own replace group, so its slot keeps a fixed position
                // regardless of what else the branch emits.
                composer.startReplaceGroup(-617052870);
                Object cached = composer.rememberedValue();
                if (cached == emptyKey) {
                    // Each call site constructs PaneSemantics with its own integer. Every
                    // semantics modifier here is applied with mergeDescendants false.
                    cached = new PaneSemantics(25);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cached;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier2, false, semantics);
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                // Captured before the node starts; written to the node below only when inserting
                // or when it differs from the stored value.
                int debugMode = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier3);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Node emission, repeated for every layout node in this method: startReusableNode,
                // then createNode on first insertion or useNode to reuse the existing node.
                // Measure policy, composition locals, key hash and modifier are then set in that
                // order, and a matching endNode follows later.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                ui.ComposeUpdater.set(measurePolicy, setMeasurePolicy, composer);
                kotlin.jvm.functions.Function2 setResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ui.ComposeUpdater.set(applier, setResolvedCompositionLocals, composer);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash is not rewritten on recomposition.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode)) {
                    ui.ComposeUpdater.setKeyHash(debugMode, composer, debugMode, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setMaterializer = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                ui.ComposeUpdater.set(materialized, setMaterializer, composer);
                // Header box: full width of the outer column, surface color, children at top
                // start. It does not receive the caller's modifier.
                androidx.compose.ui.Modifier modifier5 = ui.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), ui.ComposeMaterial.surface(theme.AppTheme.INSTANCE.getColors(composer, 6)), backgroundShape);
                composer.startReplaceGroup(-1698467882);
                Object cached2 = composer.rememberedValue();
                if (cached2 == emptyKey) {
                    cached2 = new PaneSemantics(26);
                    composer.updateRememberedValue(cached2);
                }
                kotlin.jvm.functions.Function1 semantics2 = (kotlin.jvm.functions.Function1) cached2;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier6 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier5, false, semantics2);
                // The box policy places children at top start and does not pass minimum size
                // constraints down (propagateMinConstraints false).
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int debugMode2 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier6);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier2, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode2)) {
                    ui.ComposeUpdater.setKeyHash(debugMode2, composer, debugMode2, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(modifier7, setMaterializer, composer);
                // Shifting by 3 moves the header's slot (bits 4–6) into bits 1–3, where the lambda
                // reads its first state, and & 14 drops the rest. With dirty 9362: (9362 >> 3) &
                // 14 = 1170 & 14 = 2, meaning same.
                headerContent.invoke(composer, dirty >> 3 & 14);
                composer.endNode();
                // Body column: fills the outer column's remaining height and holds the body box
                // followed by the footer.
                androidx.compose.ui.Modifier modifier8 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F);
                composer.startReplaceGroup(-1698460199);
                Object cached3 = composer.rememberedValue();
                if (cached3 == emptyKey) {
                    cached3 = new PaneSemantics(27);
                    composer.updateRememberedValue(cached3);
                }
                kotlin.jvm.functions.Function1 semantics3 = (kotlin.jvm.functions.Function1) cached3;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier10 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier8, false, semantics3);
                // Stacks from the top with start alignment, like the outer column.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                int debugMode3 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier10);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(measurePolicy2, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier3, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode3)) {
                    ui.ComposeUpdater.setKeyHash(debugMode3, composer, debugMode3, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(materialized2, setMaterializer, composer);
                // Weight 1 with fill true gives the body box all height left after the footer is
                // measured at its natural size. This places the footer at the bottom of the body
                // column.
                androidx.compose.ui.Modifier modifier11 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int debugMode4 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier4 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier12 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier11);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(boxPolicy2, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier4, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode4)) {
                    ui.ComposeUpdater.setKeyHash(debugMode4, composer, debugMode4, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(modifier12, setMaterializer, composer);
                // The body's state is extracted the same way: (9362 >> 6) & 14 = 146 & 14 = 2.
                bodyContent.invoke(composer, dirty >> 6 & 14);
                composer.endNode();
                // The footer is invoked with the constant 6 instead of bits from dirty. It runs
                // inside the body column, not in a node of its own.
                footerContent.invoke(composer, 6);
                // These two endNode calls close the body column and then the outer column, the two
                // nodes still open.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1948006316);
                // Split-layout root: a full-width row with the caller's modifier. Unlike the
                // compact branch, it is not forced to full height here.
                androidx.compose.ui.Modifier modifier13 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
                composer.startReplaceGroup(-617026086);
                Object cached = composer.rememberedValue();
                if (cached == emptyKey) {
                    cached = new PaneSemantics(28);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cached;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier14 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier13, false, semantics);
                // Row children start at the leading edge and align to the top.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                int debugMode = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier14);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                ui.ComposeUpdater.set(measurePolicy3, setMeasurePolicy, composer);
                kotlin.jvm.functions.Function2 setResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ui.ComposeUpdater.set(applier, setResolvedCompositionLocals, composer);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode)) {
                    ui.ComposeUpdater.setKeyHash(debugMode, composer, debugMode, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setMaterializer = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                ui.ComposeUpdater.set(materialized, setMaterializer, composer);
                androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                // Start column: weight 0.6 of the row, full height, surface color. With fill true
                // on both weights, a 1000 dp row gives 600 dp here and 400 dp to the end column.
                androidx.compose.ui.Modifier modifier15 = ui.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(companion, 0.6F, true), 1.0F), ui.ComposeMaterial.surface(theme.AppTheme.INSTANCE.getColors(composer, 6)), backgroundShape);
                composer.startReplaceGroup(-1698439466);
                Object cached2 = composer.rememberedValue();
                if (cached2 == emptyKey) {
                    cached2 = new PaneSemantics(29);
                    composer.updateRememberedValue(cached2);
                }
                kotlin.jvm.functions.Function1 semantics2 = (kotlin.jvm.functions.Function1) cached2;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier17 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier15, false, semantics2);
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                int debugMode2 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier17);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(measurePolicy4, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier2, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode2)) {
                    ui.ComposeUpdater.setKeyHash(debugMode2, composer, debugMode2, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(materialized2, setMaterializer, composer);
                // A replace group around the conditional header keeps the following slots in the
                // same position whether or not the header is emitted.
                composer.startReplaceGroup(-1804178569);
                // The header appears in this column only for START_PANE; otherwise the start
                // column holds just the body.
                if (resolvedPane == PaneRole.START_PANE) {
                    headerContent.invoke(composer, dirty >> 3 & 14);
                }
                composer.endReplaceGroup();
                // Body runs inside AdTheme.ProvideColors, which receives a copy of the theme colors
                // and a lambda that calls bodyContent.
                theme.AdTheme.ProvideColors(ui.ComposeMaterial.copy(theme.AppTheme.INSTANCE.getColors(composer, 6), 0L, 0L, 0L, ui.ComposeMaterial.onSurface(theme.AppTheme.INSTANCE.getColors(composer, 6)), 0L, 7679), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(894722079, true, new PaneContent(bodyContent, 0), composer, 54), composer, 48);
                // Closes the start column; the row stays open for the end column.
                composer.endNode();
                // End column: weight 0.4, full height, error color, vertically scrollable from
                // offset 0. Background comes before verticalScroll in the chain, so it covers the
                // visible viewport while the content scrolls.
                androidx.compose.ui.Modifier modifier18 = androidx.compose.foundation.ScrollKt.verticalScroll(ui.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(companion, 0.4F, true), 1.0F), ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6)), backgroundShape), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                composer.startReplaceGroup(-1698413827);
                Object cached3 = composer.rememberedValue();
                if (cached3 == emptyKey) {
                    cached3 = new PaneSemantics(0);
                    composer.updateRememberedValue(cached3);
                }
                kotlin.jvm.functions.Function1 semantics3 = (kotlin.jvm.functions.Function1) cached3;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier modifier20 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier18, false, semantics3);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), columnAlignment, composer, 6);
                int debugMode3 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier20);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(measurePolicy5, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier3, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode3)) {
                    ui.ComposeUpdater.setKeyHash(debugMode3, composer, debugMode3, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(materialized3, setMaterializer, composer);
                composer.startReplaceGroup(-1804147052);
                Object cached4 = composer.rememberedValue();
                if (cached4 == emptyKey) {
                    cached4 = new PaneSemantics(1);
                    composer.updateRememberedValue(cached4);
                }
                kotlin.jvm.functions.Function1 semantics4 = (kotlin.jvm.functions.Function1) cached4;
                composer.endReplaceGroup();
                // resolvedModifier is applied only on the row, not here.
                androidx.compose.ui.Modifier modifier21 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, semantics4);
                // Header box of the end column, placed at top start.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int debugMode4 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier4 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier22 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier21);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier4, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode4)) {
                    ui.ComposeUpdater.setKeyHash(debugMode4, composer, debugMode4, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(modifier22, setMaterializer, composer);
                // This replace group keeps later slots stable whether or not the end-pane header
                // is emitted.
                composer.startReplaceGroup(-1224283103);
                // The header goes through AdTheme.ProvideColors here, unlike the direct call in the start
                // column.
                if (resolvedPane == PaneRole.END_PANE) {
                    // The start-column check and this one test different PaneRole values, so the
                    // header is emitted at most once.
                    theme.AdTheme.ProvideColors(ui.ComposeMaterial.copy(theme.AppTheme.INSTANCE.getColors(composer, 6), 0L, 0L, ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6)), 0L, 0L, 8159), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1889721719, true, new PaneContent(headerContent, 1), composer, 54), composer, 48);
                }
                composer.endReplaceGroup();
                // Closes the end-column header box before the footer column opens as its sibling.
                composer.endNode();
                composer.startReplaceGroup(-1804132843);
                Object cached5 = composer.rememberedValue();
                if (cached5 == emptyKey) {
                    cached5 = new PaneSemantics(2);
                    composer.updateRememberedValue(cached5);
                }
                kotlin.jvm.functions.Function1 semantics5 = (kotlin.jvm.functions.Function1) cached5;
                composer.endReplaceGroup();
                // The footer column gets no size modifier, so it sizes to its content within the
                // end column.
                androidx.compose.ui.Modifier modifier23 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, semantics5);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy6 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                int debugMode5 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap applier5 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier23);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(measurePolicy6, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(applier5, setResolvedCompositionLocals, composer);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), debugMode5)) {
                    ui.ComposeUpdater.setKeyHash(debugMode5, composer, debugMode5, setCompositeKeyHash);
                }
                ui.ComposeUpdater.set(materialized4, setMaterializer, composer);
                // R8 outlined these three calls as app.tiles.P_2.l(6, footer, composer, true, true): the footer, then
                // end(true) twice, closing the footer column and the end column.
                footerContent.invoke(composer, 6);
                composer.endNode();
                composer.endNode();
                // The third endNode closes the row opened at the start of the split branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns a scope only when this call can be restarted. The restart object
        // receives the resolved modifier and pane, together with the caller's original changed and
        // defaultFlags.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListDetailPaneRestart(resolvedModifier, headerContent, bodyContent, footerContent, resolvedPane, changed, defaultFlags));
        }
    }


    /**
     * Converts a fractional amount between duration units. TimeUnit.convert truncates, so the
     * factor is taken in whichever direction gives a whole number. 1.5 seconds to milliseconds
     * finds 1000 per second and returns 1500.0. 90 seconds to minutes finds 0 minutes per second,
     * falls back to 60 seconds per minute and returns 1.5.
     */
    public static final double convertDouble(double value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        long targetPerSource = kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
        // A factor of 0 means the target unit is coarser than the source; equal units give 1.
        if (targetPerSource > 0L) {
            value *= targetPerSource;
        } else {
            long sourcePerTarget = kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(targetUnit));
            value /= sourcePerTarget;
        }
        return value;
    }

    /**
     * Whole-number conversion through TimeUnit.convert, which truncates toward zero and saturates
     * at Long.MIN_VALUE or Long.MAX_VALUE on overflow; 1999 milliseconds to seconds gives 1.
     */
    public static final long convertLong(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(value, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
    }
}
