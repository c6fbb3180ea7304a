/*
 * Turns a trigger enum value into NavHostController calls, with the enum type and its actions
 * fixed by the branch given at construction. Each call casts its argument to that branch's type,
 * rejects null, and switches on the ordinal. Depending on the ordinal it pops the back stack,
 * navigates, or hands the stored context to ActivityUtils.finishActivity, then returns Unit.
 */
package app.navigation;

import android.content.Context;

import app.common.ActivityUtils;

import java.util.List;

/**
 * Turns a navigation trigger into a navigation call. The branch picks the trigger type: 0 takes
 * ProfileScreenTrigger, 1 takes HandoutTrigger, and any other value takes VerifyTrigger.
 */
public final class HandoutNavTriggerHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed for the handler's lifetime; if invoke later gets a value of another trigger type, the
     * cast throws ClassCastException.
     */
    public final int branch;
    public final androidx.navigation.NavHostController navController;
    public final Context context;

    /**
     * The branch comes last here, after the controller and the context it will act on.
     */
    public HandoutNavTriggerHandler(androidx.navigation.NavHostController navController, Context context, int i) {
        this.branch = i;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every ordinal that does not throw returns this same Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        androidx.navigation.NavHostController mapView = this.navController;
        switch (this.branch) {
            case 0:
                ProfileScreenTrigger dismissClickListener = (ProfileScreenTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissClickListener, "navigationTrigger");
                int ordinal = dismissClickListener.ordinal();
                // Ordinal 0 only calls q(). Ordinal 1 navigates and then finishes the hosting
                // activity. Any other ordinal throws kotlin.NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    List used_case_argument = UseCaseArguments.useCaseArguments;
                    // Pops every entry down to and including the AuthenticityVerify destination,
                    // without saving state.
                    mapView.popBackStack("AuthenticityVerify/{useCaseKeyArg}", true, false);
                    // The boolean from popBackStack is ignored, so the activity is finished
                    // whether or not that route was found on the stack.
                    ActivityUtils.finishActivity(context);
                    break;
                } else {
                    mapView.popBackStack();
                    break;
                }
            case 1:
                HandoutTrigger handoutTrigger = (HandoutTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handoutTrigger, "navigationTrigger");
                int ordinal2 = handoutTrigger.ordinal();
                // Ordinal 0 opens handout_mdl_qrcode, 1 pops and then finishes through
                // ActivityUtils, 2 only pops; any other ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        mapView.popBackStack();
                        break;
                    } else {
                        mapView.popBackStack();
                        ActivityUtils.finishActivity(context);
                        break;
                    }
                } else {
                    // The NavigationLambda block is applied to the NavOptions of this single move;
                    // a new block is built on each call.
                    mapView.navigate("handout_mdl_qrcode", new NavigationLambda(9));
                    break;
                }
            default:
                VerifyTrigger verifyTrigger = (VerifyTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyTrigger, "navigationTrigger");
                int ordinal3 = verifyTrigger.ordinal();
                // Ordinal 0 pops one entry; ordinal 1 pops and then passes the context to
                // ActivityUtils.finishActivity; any other ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    mapView.popBackStack();
                    ActivityUtils.finishActivity(context);
                    break;
                } else {
                    mapView.popBackStack();
                    break;
                }
        }
        return unit;
    }
}
