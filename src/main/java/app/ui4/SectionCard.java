/*
 * A Compose section that fills the width, paints the theme background on a rectangle, pads itself
 * with AppTheme type-scale values and emits one column node whose only child is LoadingPage with
 * the title, account and horizontal alignment. The node is emitted by hand following Compose's
 * Layout steps: create or reuse the node, set measure policy, composition locals, key hash and
 * modifier, then end it. A SectionCardRestart reruns it with the same arguments and flags.
 */
package app.ui4;

import theme.AppTheme;

public abstract class SectionCard {
    public static androidx.compose.ui.graphics.vector.ImageVector headerIcon;

    /**
     * Draws title and account over a full-width background padded from DesignSystem dimensions.
     * Bit 8 of changedN means no modifier was given, and androidx.compose.ui.Modifier.Companion is used instead.
     */
    public static final void SectionCard(final String title, final String account, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Horizontal content, androidx.compose.runtime.Composer composer, int i, int changedN) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-560185872);
        int changed = (composer.changed(title) ? 4 : 2) | i | (composer.changed(account) ? 32 : 16) | (composer.changed(2131230840) ? 256 : 128);
        int defaultModifier = changedN & 8;
        if (defaultModifier != 0) {
            // 3072 sets both modifier-slot bits when the default is used, so bit 10 passes the
            // skip test without comparing modifier; a supplied modifier is compared only when the
            // caller left those bits at 0.
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 13 is set only by i, so skipping depends on the caller: unchanged title, account and
        // resource with a default modifier give 3218, which masks to 1170, not 9362.
        if (((changed & 9363) == 9362) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.Modifier modifier2 = ui.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), ui.ComposeMaterial.background(AppTheme.INSTANCE.getColors(composer, 6)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float top = AppTheme.INSTANCE.getTypeScale(composer, 6).topPadding;
            float bottom = AppTheme.INSTANCE.getTypeScale(composer, 6).bottomPadding;
            androidx.compose.ui.Modifier padded = ui.ComposeModifiers.padding(modifier2, AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, top, AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, bottom);
            androidx.compose.ui.layout.MeasurePolicy x2Var = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom(), content, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode pairs with endNode below; createNode runs only while inserting,
            // otherwise useNode attaches to the existing node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(x2Var, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when composer.getInserting() is set or the stored value differs.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // 1022 keeps bits 1 to 9 (title, account and resource slots) and drops bit 0, and 3072
            // sets bits 10 and 11 for LoadingPage's fourth slot.
            LoadingPage.LoadingPage(title, account, content, composer, changed & 1022 | 3072);
            composer.endNode();
        }
        // The restart keeps changedN as well, so the default modifier is applied again when it
        // reruns.
        androidx.compose.ui.Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionCardRestart(title, account, finalModifier, content, i, changedN));
        }
    }
}
