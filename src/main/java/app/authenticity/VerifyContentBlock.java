package app.authenticity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.CameraPermissionNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CameraPermissionNavigation.CameraPermissionRequest: runs it again with the
 * captured arguments and the caller's changed flags, forced to recompose (bit 0). Variant 0 is
 * registered on the early return after a granted permission was reported, 1 on the normal path.
 */
public final class VerifyContentBlock implements Function2 {
    public final VerifyInfoContent verifyParams;
    public final boolean isLoading;
    public final Function1 event;
    public final int changed;
    public final int variant;

    public VerifyContentBlock(VerifyInfoContent verifyParams, boolean isLoading, Function1 event, int changed, int variant) {
        this.verifyParams = verifyParams;
        this.isLoading = isLoading;
        this.event = event;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        CameraPermissionNavigation.CameraPermissionRequest(this.verifyParams, this.isLoading, this.event, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
