/*
 * Dispatches a modifier and a ComposableLambda to one of four composables chosen by kind. The
 * first three branches pass the lambda as is, with one fixed flags constant. The default branch
 * uses a different constant, touches the AppUpdateComposableSingletons holder, and casts the
 * lambda to Function3 for DismissClickListener.Render.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.common.ScreenSection;
import app.common.DismissClickListener;

import app.consent.AppUpdateComposableSingletons;

import app.ui4.DialogComposables;
import app.ui4.ProgressComposables;

import androidx.compose.runtime.Composer;

public final class ScopedLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable h() renders.
    public final int kind;
    public final Modifier label;
    /**
     * Passed as is in kinds 0 to 2, but cast to Function3 in the default branch.
     */
    public final androidx.compose.runtime.internal.ComposableLambda owner;

    /**
     * kind is fixed at 3, which has no case of its own and so lands in the default branch,
     * rendering DismissClickListener. The int parameter is not stored.
     */
    public ScopedLambda(Modifier label, androidx.compose.runtime.internal.ComposableLambda owner, int ignored) {
        this.kind = 3;
        // Reading the field initialises the singleton holder.
        kotlin.jvm.functions.Function2 singleton = AppUpdateComposableSingletons.titleHeaderLambda;
        this.label = label;
        this.owner = owner;
    }

    /**
     * The third int is ignored; any kind other than 0, 1 or 2 behaves like the three-argument
     * constructor.
     */
    public ScopedLambda(Modifier label, androidx.compose.runtime.internal.ComposableLambda owner, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer iHolder = (Composer) $composer;
        ((Integer) $changed).intValue();
        // 0 renders Dialog, 1 renders Progress and 2 renders ScreenSection; every other value
        // renders DismissClickListener.
        switch (kind) {
            case 0:
                DialogComposables.render(label, owner, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 1:
                ProgressComposables.render(label, owner, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 2:
                ScreenSection.render(label, owner, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // The flags are computed before the singleton field is read, and this constant
                    // differs from the one in the other three branches.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                    // Reading the field initialises the singleton holder.
                    kotlin.jvm.functions.Function2 singleton = AppUpdateComposableSingletons.titleHeaderLambda;
                    // If owner is not a Function3, the cast throws ClassCastException before
                    // Render runs.
                    DismissClickListener.Render(label, (kotlin.jvm.functions.Function3) owner, iHolder, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
