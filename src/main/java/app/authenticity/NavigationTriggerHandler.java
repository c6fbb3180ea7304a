/*
 * Routes a user action from the camera-permission flow either to the onResult callback or to a
 * runtime permission request. Kind 0 takes a NavigationTrigger and forwards Cancel or
 * PermissionDenied for ordinals 0 and 1. For ordinal 2 it forwards PermissionGranted only when the
 * PermissionState already reports a granted status, and otherwise launches the request. Any other
 * kind takes a UserChoice: it forwards AskLater, or it launches the request without checking the
 * status.
 */
package app.authenticity;

import com.google.accompanist.permissions.PermissionsUtilKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.UserChoice;
import app.navigation.NavigationTrigger;
import com.google.accompanist.permissions.PermissionState;

public final class NavigationTriggerHandler implements Function1<Object, Object> {
    public final int kind;
    public final Function1 onResult;
    public final PermissionState permissions;

    public NavigationTriggerHandler(Function1 onResult, PermissionState permissions, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavigationTrigger navigationTrigger = (NavigationTrigger) obj;
                Intrinsics.checkNotNullParameter(navigationTrigger, "navigationTrigger");
                // Dispatch is by ordinal, so the cases are tied to the declaration order of
                // NavigationTrigger. An ordinal beyond 2 throws NoWhenBranchMatchedException.
                switch (navigationTrigger.ordinal()) {
                    case 0:
                        this.onResult.invoke(NavigationTrigger.Cancel);
                        break;
                    case 1:
                        this.onResult.invoke(NavigationTrigger.PermissionDenied);
                        break;
                    case 2:
                        PermissionState permissionRequester = this.permissions;
                        if (!PermissionsUtilKt.isGranted(permissionRequester.getStatus())) {
                            // When the request is launched, onResult is not called in this
                            // invocation.
                            permissionRequester.launchPermissionRequest();
                            break;
                        } else {
                            this.onResult.invoke(NavigationTrigger.PermissionGranted);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                UserChoice consentAction = (UserChoice) obj;
                Intrinsics.checkNotNullParameter(consentAction, "navigationTrigger");
                switch (consentAction.ordinal()) {
                    case 0:
                        this.onResult.invoke(UserChoice.AskLater);
                        break;
                    case 1:
                        // Unlike kind 0, this launches the request even when permission is already
                        // granted, and onResult is not called.
                        this.permissions.launchPermissionRequest();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
