/*
 * Wraps one of two composable pages as a Function2 of (Composer, Int) so it can be invoked later.
 * Variant 0 renders ErrorPageKt.ErrorPage, and any other variant renders
 * LoadingPage.ProfileScreen, both with the same viewModel and onSubmit.
 */
package app.lock;

import app.error2.LoadingViewModel;
import app.ui4.ErrorPageKt;
import app.ui4.LoadingPage;

public final class ButtonBarContent implements kotlin.jvm.functions.Function2 {
    public final LoadingViewModel viewModel;
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSubmit;

    /**
     * The int i is ignored. Only i2 is kept, as variant, so two callers that differ only in i get
     * the same page.
     */
    public ButtonBarContent(LoadingViewModel loadingViewModel, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.variant = i2;
        this.viewModel = loadingViewModel;
        this.onSubmit = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The incoming int is read but not forwarded. Each branch passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                // instead.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorPageKt.ErrorPage(this.viewModel, this.onSubmit, composer, updateChangedFlags);
                break;
            
            default:
                // Same flag value as case 0; only the page that is called differs.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingPage.ProfileScreen(this.viewModel, this.onSubmit, composer, updateChangedFlags2);
                break;
        }
        // The result is always Unit, so callers use the call only for what it emits into the
        // composition.
        return kotlin.Unit.INSTANCE;
    }
}
