/*
 * Restarts the camera permission request composable. When Compose calls it with a composer and an
 * Integer, it calls CameraPermissionNavigation.CameraPermissionRequest again with the content,
 * flag and callback captured at construction.
 */
package app.authenticity;

import app.common.CameraPermissionNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class VerifyContentWrapper implements Function2 {
    public final int kind;
    public final VerifyInfoContent content;
    public final boolean flag;
    public final Function1 onAction;

    public VerifyContentWrapper(VerifyInfoContent content, boolean flag, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument must be an Integer. The cast only checks the type, and the value is
        // discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // The forwarded flags are always updateChangedFlags(1), never the incoming value,
                // and both kinds make this same call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CameraPermissionNavigation.CameraPermissionRequest(this.content, this.flag, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CameraPermissionNavigation.CameraPermissionRequest(this.content, this.flag, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
