package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.authenticity.VerifyInfoContent;
import app.common.CameraPermissionNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of composables taking two values and a callback: when the scope is invalidated
 * the composable runs again with the captured arguments and the caller's changed flags, forced to
 * recompose (bit 0). Index 5 is CameraPermissionNavigation.CameraPermissionRoute.
 */
public final class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Function1 callback;
    public final int changed;
    public final int index;

    public RecomposeLambda(Object first, Object second, Function1 callback, int changed, int index) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CameraPermissionNavigation.CameraPermissionRoute((VerifyInfoContent) this.first, (com.google.accompanist.permissions.PermissionState) this.second, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
