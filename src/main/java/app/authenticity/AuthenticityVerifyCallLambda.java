/*
 * Re-invokes QrCodeScannerRoute.PermissionDialog with the stored enabled flag and the stored click
 * and dismiss handlers. It takes the Composer from the first argument, ignores the second, and
 * returns Unit.
 */
package app.authenticity;

import app.common.QrCodeScannerRoute;

public final class AuthenticityVerifyCallLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onDismiss;

    public AuthenticityVerifyCallLambda(boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onDismiss, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) object;
        // ORs 1 into the saved flags before updateChangedFlags. For saved flags 0 the dialog
        // receives updateChangedFlags(1), and for 6 it receives updateChangedFlags(7).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean z = enabled;
        kotlin.jvm.functions.Function0 function0 = onClick;
        kotlin.jvm.functions.Function1 function1 = onDismiss;
        QrCodeScannerRoute.PermissionDialog(z, function0, function1, integerHolder, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
