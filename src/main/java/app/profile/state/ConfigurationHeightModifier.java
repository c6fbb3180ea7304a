/*
 * Modifier factory for a composed modifier: it reads the current Configuration from the
 * composition and passes heightInMax a limit derived from the screen height.
 */
package app.profile.state;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ConfigurationHeightModifier implements Function3 {
    @Override
    public final Object invoke(Object modifierElement, Object composable, Object i) {
        Modifier modifier = (Modifier) modifierElement;
        Composer composer = (Composer) composable;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The replace group opened here must be closed by endReplaceGroup before returning. With
        // screenHeightDp of 800, the limit passed is 400.
        composer.startReplaceGroup(-1666454152);
        // Caps the height at half of the screen height.
        Modifier sized = ui.ComposeModifiers.heightInMax(modifier, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.5f);
        boolean then = false;
        composer.endReplaceGroup();
        return sized;
    }
}
