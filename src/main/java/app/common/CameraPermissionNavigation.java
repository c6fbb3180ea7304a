package app.common;

import app.sdk.internal.ActionHandler;
import app.authenticity.VerifyContentWrapper;
import app.authenticity.VerifyInfoContent;
import app.authenticity.VerifyFieldsLambda;
import app.authenticity.VerifyScreenLambda;
import app.compose.RecomposeLambda;
import app.navigation.NavigationTrigger;
import app.ui.compose.CallbackFunction1;
import app.ui4.ScreenScaffold;

/**
 * Handles camera permission state and navigation through different
 * permission-related UI states.
 */
public abstract class CameraPermissionNavigation {
    /**
     * Shows the permission content for the given camera permission state.
     *
     * @param verifyParams Verification parameters
     * @param data Permission state for the camera
     * @param event Callback to handle navigation events
     * @param composer Composer used for composing
     * @param changed Flags for composition changes
     */
    public static final void CameraPermissionRoute(final VerifyInfoContent verifyParams,
                                           final com.google.accompanist.permissions.PermissionState data,
                                           final kotlin.jvm.functions.Function1 event,
                                           androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(2127080553);
        int first = (composer.changed(verifyParams) ? 4 : 2) | changed | (composer.changed(data) ? 32 : 16) | (composer.changedInstance(event) ? 256 : 128);
        // 147 = 128 + 16 + 2 + 1, and equality with 146 needs 128, 16 and 2 set and 1 clear.
        // Unless changed already sets those bits, a true check removes 2, 16 or 128 and forces the
        // else branch.
        if ((first & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (first >> 3) & 0xe moves data's slot to the first position, so 32 becomes 4. With
            // data changed, 436 (4 | 0x1b0) is passed.
            ScreenScaffold.ScreenScaffold(data, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1080551989, true, new VerifyScreenLambda(verifyParams, event), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(646588308, true, new PermissionDeniedReport(event), composer, 54), composer, ((first >> 3) & 0xe) | 0x1b0);
        }
        androidx.compose.runtime.ScopeUpdateScope third = composer.endRestartGroup();
        if (third != null) {
            // Receives the caller's changed, not first, so the bits computed above are not handed
            // on.
            third.updateScope(new RecomposeLambda(verifyParams, data, event, changed, 5));
        }
    }

    /**
     * Remembers the camera permission state. When the permission is already granted
     * and {@code isLoading} is set, reports {@link NavigationTrigger#PermissionGranted};
     * otherwise shows {@link #CameraPermissionRoute}.
     *
     * @param verifyParams Verification parameters
     * @param isLoading Whether a granted permission is reported right away
     * @param event Callback to handle navigation events
     * @param composer Composer used for composing
     * @param changed Flags for composition changes
     */
    public static final void CameraPermissionRequest(final VerifyInfoContent verifyParams,
                                             final boolean isLoading,
                                             final kotlin.jvm.functions.Function1 event,
                                             androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(2034007812);
        int first = (composer.changed(verifyParams) ? 4 : 2) | changed | (composer.changed(isLoading) ? 32 : 16) | (composer.changedInstance(event) ? 256 : 128);
        if ((first & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(790347595);
            // 0x380 keeps event's slot. It equals 256 only when composer.changedInstance(event) returned true
            // and changed added no other bit there.
            int eventFlags = first & 0x380;
            Object next = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt when event's slot reads 256 or nothing is stored yet, so the callback holds
            // the current event.
            if (eventFlags == 256 || next == empty) {
                next = new CallbackFunction1(3, event);
                composer.updateRememberedValue(next);
            }
            kotlin.jvm.functions.Function1 callbackFunction1 = (kotlin.jvm.functions.Function1) next;
            composer.endReplaceGroup();
            final com.google.accompanist.permissions.PermissionState permissionState = com.google.accompanist.permissions.PermissionStateKt.rememberPermissionState(android.Manifest.permission.CAMERA, callbackFunction1, composer, 0, 0);

            // Permission already granted: report it and stop here
            if (com.google.accompanist.permissions.PermissionsUtilKt.isGranted(permissionState.getStatus()) && isLoading) {
                event.invoke(NavigationTrigger.PermissionGranted);
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new VerifyContentWrapper(verifyParams, isLoading, event, changed, 0));
                }
                // Every composer.Q so far already has its composer.endReplaceGroup(). This path records
                // variant 0 instead of the trailing variant 1.
                return;
            }

            // Otherwise show the permission route
            composer.startReplaceGroup(790364961);
            // Non-short-circuit | keeps composer.changed(permissionState) running even when event's slot
            // already reads 256.
            boolean stateChanged = composer.changed(permissionState) | eventFlags == 256;
            Object next2 = composer.rememberedValue();
            if (stateChanged || next2 == empty) {
                next2 = new app.authenticity.NavigationTriggerHandler(event, permissionState, 0);
                composer.updateRememberedValue(next2);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) next2;
            composer.endReplaceGroup();

            // 0xe forwards only the verifyParams slot. The data and event slots are zero, so
            // CameraPermissionRoute computes them itself.
            CameraPermissionRoute(verifyParams, permissionState, function1, composer, first & 0xe);
        }
        androidx.compose.runtime.ScopeUpdateScope third = composer.endRestartGroup();
        if (third != null) {
            third.updateScope(new VerifyContentWrapper(verifyParams, isLoading, event, changed, 1));
        }
    }

    /**
     * Shows the verification content inside the scanner layout.
     *
     * @param verifyParams Verification parameters
     * @param event Callback to handle navigation events
     * @param composer Composer for composition
     * @param changed Change detection flags
     */
    public static final void CameraPermissionDialog(final VerifyInfoContent verifyParams,
                                            final kotlin.jvm.functions.Function1 event,
                                            androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(-2096247407);
        int first = changed | (composer.changed(verifyParams) ? 4 : 2) | (composer.changedInstance(event) ? 32 : 16);
        // 19 = 16 + 2 + 1, and equality with 18 needs 2 and 16 set and 1 clear.
        if ((first & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui4.SelectionLayouts.TwoSlotLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-761234627, true, new VerifyFieldsLambda(verifyParams, 2), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-458347236, true, new VerifyScreenLambda(event, verifyParams, 3), composer, 54), composer, 432, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope third = composer.endRestartGroup();
        if (third != null) {
            third.updateScope(new ActionHandler(changed, 9, verifyParams, event));
        }
    }
}
