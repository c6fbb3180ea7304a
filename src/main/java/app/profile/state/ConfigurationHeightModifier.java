package app.profile.state;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import ui.LayoutModifier;

/**
 * Composed modifier using half the current screen height in dp; an 800 dp screen gives 400. Every
 * startReplaceGroup must be matched by endGroup.
 */
public final class ConfigurationHeightModifier implements Function3 {
    @Override
    public final Object invoke(Object modifierElement, Object composable, Object i) {
        LayoutModifier modifier = (LayoutModifier) modifierElement;
        Composer composer = (Composer) composable;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceGroup(-1666454152);
        // Caps the height at half of the screen height.
        LayoutModifier sized = androidx.compose.foundation.layout.c_2.f(modifier, 0.0f, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.5f, 1);
        boolean then = false;
        composer.endGroup(then);
        return sized;
    }
}
