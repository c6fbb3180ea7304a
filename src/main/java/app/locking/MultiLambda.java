package app.locking;

import androidx.navigation.NavHostController;
import app.navigation.ActionTrigger;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

/**
 * A navigation callback that captures two values; kind selects what it does. Kind 6 (the device
 * switch's first step, NavGraphComposable 6) takes an {@link ActionTrigger} with first = the
 * NavHostController and second = the camera's PermissionState: Back leaves the step; Done opens
 * the scanner when the camera is allowed (over the settings: NavRouteBuilder 22, as the permission's
 * callback does), else asks for it (the answer goes to the permission's own callback, which opens
 * the scanner once granted).
 */
public final class MultiLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                // The authenticity result screen (authenticity_verify_result, DestinationContent 2): first =
                // its AuthenticityVerifyResultContent, second = the NavHostController. Back leaves the
                // screen; Done runs the content's primary action on the controller.
                ActionTrigger trigger = (ActionTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                NavHostController navController = (NavHostController) this.second;
                if (trigger == ActionTrigger.Back) {
                    navController.popBackStack();
                } else {
                    ((app.authenticity.AuthenticityVerifyResultContent) this.first).onPrimary.invoke(navController);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ActionTrigger trigger = (ActionTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                NavHostController navController = (NavHostController) this.first;
                PermissionState cameraPermission = (PermissionState) this.second;
                if (trigger == ActionTrigger.Back) {
                    navController.popBackStack();
                } else if (PermissionsUtilKt.isGranted(cameraPermission.getStatus())) {
                    navController.navigate("device_switch_scanner", new app.navigation.NavRouteBuilder(22));
                } else {
                    cameraPermission.launchPermissionRequest();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MultiLambda kind " + this.kind + " is not written yet");
        }
    }
}
