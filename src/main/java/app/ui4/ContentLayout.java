/*
 * Lays out a full-width Compose column whose padding comes from the theme's type scale, optionally
 * wrapped in screen insets and carrying a remembered semantics block. Inside it the header, a
 * spacer as tall as the theme spacing and the footer are emitted in that order. A separate helper
 * runs a fixed main-thread task, either at once or by posting it to the main looper.
 */
package app.ui4;

import android.os.Handler;
import android.os.Looper;

public abstract class ContentLayout {
    public static final void renderContentLayout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-676255851);
        // Skips only when bit 0 of changed is clear, bits 4 and 7 are set and the composer allows
        // skipping; the | 6 fills the first slot so the caller's bits there never matter. E.g.
        // changed 0x90 gives 0x96 & 0x93 = 146 and may skip, while 0x91 gives 147 and always
        // recomposes.
        if (((changed | 6) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // modifier is always replaced by androidx.compose.ui.Modifier.Companion. The spacer and the restart lambda get that
            // value, not the caller's.
            modifier = androidx.compose.ui.Modifier.Companion;
            // The replace group brackets the inset lookup; when ScreenInsets.usesInsets is false
            // the modifier goes on without insets.
            composer.startReplaceGroup(517178437);
            androidx.compose.ui.Modifier insetModifier = ScreenInsets.usesInsets(composer, 0)
                    ? ScreenInsets.apply(modifier, ScreenInsets.current(composer, 0))
                    : modifier;
            composer.endReplaceGroup();
            float paddingTop = theme.AppTheme.INSTANCE.getTypeScale(composer, 6).topPadding;
            // Horizontal padding is applied to both sides, then fillMaxWidth(1.0F) makes the
            // column take the whole available width.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ui.ComposeModifiers.padding(
                    insetModifier, theme.AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, paddingTop,
                    theme.AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, theme.AppTheme.INSTANCE.getTypeScale(composer, 6).bottomPadding),
                    1.0F);
            composer.startReplaceGroup(517194004);
            // Created only on the first composition, when the slot still holds Empty, and reused
            // afterwards, so the semantics modifier gets the same block every time.
            Object semanticsState = composer.rememberedValue();
            if (semanticsState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsState = new UiSemantics(11);
                composer.updateRememberedValue(semanticsState);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsState;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, semanticsBlock);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the value remembered for it no longer
            // matches.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // These run while the node is open, so header, spacer and footer become the column's
            // children in that order.
            header.invoke(composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(modifier, theme.AppTheme.INSTANCE.getTypeScale(composer, 6).spacing),
                    composer, 0);
            footer.invoke(composer, 6);
            composer.endNode();
        }
        androidx.compose.ui.Modifier currentModifier = modifier;
        // A non-null scope lets Compose rerun this function later through ContentLayoutRestart
        // with the same header and footer.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLayoutRestart(currentModifier, header, footer));
        }
    }

    /**
     * Runs the task on the calling thread when that is the main thread; from any other thread,
     * including one without a Looper where myLooper() is null, it is posted and this call returns
     * before it runs.
     */
    public static void runOnMainThread() {
        threading.MainThreadRunnable mainThreadRunnable = new threading.MainThreadRunnable(2);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadRunnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(mainThreadRunnable);
        }
    }
}
