package app.lock;

import app.error2.LoadingViewModel;
import app.ui4.ErrorPageKt;
import app.ui4.LoadingPage;

/**
 * Variant 0 shows ErrorPage, and any other value shows ProfileScreen. Both get the same viewModel
 * and onSubmit.
 */
public final class ButtonBarContent implements k8.d_2 {
    public final LoadingViewModel viewModel;
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final k8.b_2 onSubmit;

    /**
     * The third int argument is not stored; only the fourth picks the variant.
     */
    public ButtonBarContent(LoadingViewModel loadingViewModel, k8.b_2 function1, int i, int i2) {
        this.variant = i2;
        this.viewModel = loadingViewModel;
        this.onSubmit = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The incoming int is read but not forwarded. Each branch passes u0.d_2.Y(1)
                // instead.
                int updateChangedFlags = u0.d_2.Y(1);
                ErrorPageKt.ErrorPage(this.viewModel, this.onSubmit, composer, updateChangedFlags);
                break;
            
            default:
                int updateChangedFlags2 = u0.d_2.Y(1);
                LoadingPage.ProfileScreen(this.viewModel, this.onSubmit, composer, updateChangedFlags2);
                break;
        }
        return X7.A_2.a;
    }
}
