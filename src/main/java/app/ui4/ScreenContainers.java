/*
 * Wraps screen content in a centred Box whose modifier comes from window insets and theme spacing.
 * A preview supplies sample content, and a helper returns Compose's font family resolver. The
 * modifier is built in order: optional insets, then horizontal, top and bottom padding from the
 * type scale, then full width, then a remembered semantics block. The Box node is then created or
 * reused, and its measure policy, composition locals, key hash and modifier are set. Content is
 * composed inside the Box before the node is closed.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;
import theme.AppTheme;

public abstract class ScreenContainers {
    public static final void ScreenContainer(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1619426066);
        // With 6 forced on, the check reads only bits 0, 1 and 4, so the Box is skipped only when
        // bit 4 is set, nothing is forced and the composer is skipping.
        if (((changed | 6) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The chain starts from Modifier.Companion, so the layout depends only on insets,
            // theme spacing, width and semantics.
            modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-527400452);
            // Insets are applied only when ScreenInsets reports them in use, and the replace group
            // keeps this conditional apart from the surrounding slots.
            androidx.compose.ui.Modifier insetModifier = ScreenInsets.usesInsets(composer, 0) ? ScreenInsets.apply(modifier, ScreenInsets.current(composer, 0)) : modifier;
            composer.endReplaceGroup();
            float topPadding = AppTheme.INSTANCE.getTypeScale(composer, 6).topPadding;
            // Horizontal padding is used for both start and end, top and bottom come from their
            // own type scale fields, and fillMaxWidth(1.0f) takes the full available width.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ui.ComposeModifiers.padding(insetModifier,
                    AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding, topPadding, AppTheme.INSTANCE.getTypeScale(composer, 6).horizontalPadding,
                    AppTheme.INSTANCE.getTypeScale(composer, 6).bottomPadding), 1.0f);
            composer.startReplaceGroup(-527384917);
            // rememberedValue is Empty only on the group's first composition, so one semantics
            // block is created and then reused.
            Object objG = composer.rememberedValue();
            if (objG == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objG = new UiSemantics(9);
                composer.updateRememberedValue(objG);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) objG;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, semantics);
            // The Box policy centres its children and does not propagate minimum constraints
            // (false).
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is built only while inserting; later passes reuse it and just reapply its
            // properties.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // Content is composed between the node setup and endNode, so its layouts become
            // children of the Box.
            content.invoke(composer, 6);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ContainerRestart(modifier, content, changed, 4));
    }

    public static final void PreviewScreenContainer(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1593026140);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With 48, ((48 | 6) & 19) is 18, so the container may skip whenever the composer
            // allows.
            ScreenContainer(48, PreviewContents.screenContainer, null, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new PreviewRestart(changed, 9));
    }

    public static final androidx.compose.ui.text.font.FontFamily.Resolver createFontFamilyResolver(Context context) {
        // Compose's own resolver (its loader and resolve interceptor are internal to the library).
        // The font weight adjustment is only read from API 31 on
        return androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(context);
    }
}
