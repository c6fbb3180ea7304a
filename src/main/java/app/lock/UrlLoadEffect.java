/*
 * Body of a DisposableEffect that starts loading a page. It checks its inputs, launches a
 * PageLoader for the url and body margin in the LoadingViewModel's viewModelScope, and returns a
 * ResetLoadingEffect whose dispose later resets the view model's state. The variant only chooses
 * which ResetLoadingEffect variant is returned.
 */
package app.lock;

import androidx.lifecycle.ViewModelKt;
import app.error2.LoadingViewModel;
import app.error2.PageLoader;

public final class UrlLoadEffect implements kotlin.jvm.functions.Function1 {
    public final String bodyMargin;
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final LoadingViewModel viewModel;
    public final String url;

    /**
     * Argument order is view model, url, body margin, variant: url is taken from str and
     * bodyMargin from str2.
     */
    public UrlLoadEffect(LoadingViewModel loadingViewModel, String str, String str2, int i) {
        this.variant = i;
        this.viewModel = loadingViewModel;
        this.url = str;
        this.bodyMargin = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LoadingViewModel loadingViewModel = this.viewModel;
        String str = this.bodyMargin;
        String str2 = this.url;
        androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        switch (i) {
            case 0:
                // These checks throw before anything is launched, so a null url or margin starts
                // no load.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "bodyHorizontalMargin");
                // Launches PageLoader with url and bodyMargin on androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel). The returned
                // object's a() later puts the view model back to an empty LOADING state.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loadingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoader(loadingViewModel, str2, str, null));
                // Returning the reset object ties its dispose to this effect leaving composition
                // or restarting with new keys, so the state is reset before any following effect
                // starts.
                return new ResetLoadingEffect(loadingViewModel, 0);
                
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "bodyHorizontalMargin");
                // Same launch as variant 0; only the returned ResetLoadingEffect variant differs.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loadingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoader(loadingViewModel, str2, str, null));
                return new ResetLoadingEffect(loadingViewModel, 1);
        }
    }
}
