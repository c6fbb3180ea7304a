package app.ui4;

import android.content.Context;
import android.os.Build;
import app.common.InsetsModifier;
import app.common.ScreenLayout;

public abstract class ScreenContainers {
    /**
     * Wraps content in a padded, semantics-tagged box. Skipping depends only on the content slot,
     * because the modifier slot is forced by "| 6".
     */
    public static final void ScreenContainer(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1619426066);
        if (((changed | 6) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-527400452);
            // Insets are applied only when the layout reports that it uses them.
            androidx.compose.ui.Modifier insetModifier = ScreenLayout.usesInsets(composer) ? InsetsModifier.apply(modifier, InsetsModifier.current(composer)) : modifier;
            composer.endReplaceGroup();
            float topPadding = ScreenLayout.dimensions(composer).topPadding;
            // Horizontal padding goes on both sides. Top and bottom padding come from the same
            // dimensions.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ui.ComposeModifiers.padding(insetModifier,
                    ScreenLayout.dimensions(composer).horizontalPadding, topPadding, ScreenLayout.dimensions(composer).horizontalPadding,
                    ScreenLayout.dimensions(composer).bottomPadding), 1.0f);
            composer.startReplaceGroup(-527384917);
            Object objG = composer.rememberedValue();
            if (objG == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objG = new C7.d_2(9);
                composer.updateRememberedValue(objG);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) objG;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, semantics);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The argument 6 marks the composer slot for the content lambda.
            content.invoke(composer, 6);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new L6.b_2(modifier, content, changed, 4));
    }

    public static final void PreviewScreenContainer(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1593026140);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 48 marks the content slot as static.
            ScreenContainer(48, R6.e_2.b, null, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new A8.z(changed, 9));
    }

    /**
     * The resolver gets weight adjustment 0 below API 31.
     */
    public static final s1.e_2 createFontFamilyResolver(Context context) {
        y6.a_2 fontLoader = new y6.a_2();
        context.getApplicationContext();
        // The font weight adjustment is only read from API 31 on
        return new s1.e_2(fontLoader, new s1.a_2(Build.VERSION.SDK_INT >= 31 ? s1.l_2.a.a(context) : 0));
    }
}
