/*
 * Sets up the app's Compose theme. ProvideTheme nests providers so that content sees, from the
 * outside in, the type scale, the colors, the typography and finally a MaterialTheme built from
 * the shared colors and default shapes. The nesting runs through ThemeContentLambda, whose index
 * 2, 1 and 0 bodies call ProvideColors, ProvideTypography and MaterialTheme in turn. Each Provide
 * method opens a restart group and skips its body when the change flags and composer.getSkipping()
 * allow. It then registers a restart lambda on the scope returned by endRestartGroup, so that call
 * can be re-run on its own at recomposition.
 */
package theme;

import app.applock.ProvidedValue;
import theme.ThemeRestarts;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.Colors;

import restart.ContentRestartLambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class AdTheme {
    /**
     * Built once at class load from ColorTokens; ProvideTheme passes this same instance down
     * through every nesting level.
     */
    public static final Colors colors = ui.ComposeMaterial.lightColors(ColorTokens.textOnWarningValue, ColorTokens.textOnWarningValue, ColorTokens.brandColorValue,
            ColorTokens.warningColorValue, ColorTokens.linkTextValue, ColorTokens.textOnSuccessValue, ColorTokens.whiteValue, ColorTokens.grayValue,
            ColorTokens.blackValue, ColorTokens.blueValue, ColorTokens.greenValue, 8);
    /**
     * These are static composition locals, so providing a new value recomposes everything under
     * the provider, not only its readers. Each ProvidedValue is the default factory passed to
     * staticCompositionLocalOf.
     */
    public static final ProvidableCompositionLocal colorsProvider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new ProvidedValue(14));
    public static final ProvidableCompositionLocal typeScaleProvider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new ProvidedValue(15));
    public static final ProvidableCompositionLocal typographyProvider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new ProvidedValue(16));

    public static final void ProvideTheme(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(614932229);
        // Skips only when (changed & 3) == 2 and the composer is skipping. Content is never passed
        // to composer.changed, so a new content lambda alone does not prevent the skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvideTypeScale(TypeScaleDefaults.typeScale, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1851272704, true, new ThemeContentLambda(colors, content, 2), composer, 54), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(content, changed, 2));
        }
    }

    public static final void ProvideColors(Colors colorScheme, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorScheme, "colors");
        composer.startRestartGroup(-337135964);
        // The own change bit is 4 if colorScheme changed and 2 otherwise. With changed = 16, an
        // unchanged scheme gives 18 and may skip, while a changed one gives 20 and reruns.
        if ((((composer.changed(colorScheme) ? 4 : 2) | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(colorsProvider.provides(colorScheme), content, composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestarts(changed, 3, colorScheme, content));
        }
    }

    public static final void ProvideTypeScale(TypeScale typeScale, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1230435924);
        int flags = changed;
        if ((changed & 6) == 0) {
            // Evaluates as changed(typeScale) ? 4 : (2 | changed) and only runs when the caller
            // left the values 2 and 4 clear. For example, changed = 16 yields 20 when typeScale
            // changed and 18 when it did not.
            flags |= ((composer.changed(typeScale)) ? 4 : 2 | changed);
        }
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(typeScaleProvider.provides(typeScale), content, composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestarts(changed, 4, typeScale, content));
        }
    }

    public static final void ProvideTypography(AdTypographies typography, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typography, "typography");
        composer.startRestartGroup(-1382941618);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= ((composer.changed(typography)) ? 4 : 2 | changed);
        }
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(typographyProvider.provides(typography), content, composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestarts(changed, 5, typography, content));
        }
    }
}
