package app.authenticity;

import app.common.QrCodeScannerRoute;

public final class AuthenticityVerifyCallLambda implements k8.d_2 {
    public final boolean enabled;
    public final k8.a_2 onClick;
    public final int changed;
    public final k8.b_2 onDismiss;

    public AuthenticityVerifyCallLambda(boolean enabled, k8.a_2 onClick, k8.b_2 onDismiss, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object h(Object object, Object object2) {
        u0.o_2 integerHolder = (u0.o_2) object;
        // changed is ORed with 1 before Y, so the low bit is always set in what Y receives,
        // whatever the caller passed.
        int updateChangedFlags = u0.d_2.Y(changed | 1);
        boolean z = enabled;
        k8.a_2 function0 = onClick;
        k8.b_2 function1 = onDismiss;
        QrCodeScannerRoute.PermissionDialog(z, function0, function1, integerHolder, updateChangedFlags);
        return X7.A_2.a;
    }
}
