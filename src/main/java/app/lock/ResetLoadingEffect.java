/*
 * Disposal half of a DisposableEffect. When the effect leaves composition, dispose sets the
 * LoadingViewModel's state flow to a LoadingUiState with an empty string and status LOADING, so
 * the next load starts from that state. Both variants perform the same reset.
 */
package app.lock;

import app.error2.LoadingStatus;
import app.error2.LoadingUiState;
import app.error2.LoadingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetLoadingEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final LoadingViewModel viewModel;
    // Selects which of the merged lambda bodies runs
    public final int variant;

    /**
     * Created by UrlLoadEffect, which passes its own variant through.
     */
    public ResetLoadingEffect(LoadingViewModel loadingViewModel, int i) {
        this.variant = i;
        this.viewModel = loadingViewModel;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                LoadingViewModel loadingViewModel = this.viewModel;
                MutableStateFlow mutableState;
                Object value;
                // Loops until mutableState.compareAndSet(value, new state) returns true, rereading the current
                // value on each pass. getClass() throws NullPointerException if that value is
                // null.
                do {
                    mutableState = loadingViewModel.mutableState;
                    value = mutableState.getValue();
                    ((LoadingUiState) value).getClass();
                } while (!mutableState.compareAndSet(value, new LoadingUiState("", LoadingStatus.LOADING)));
                break;
            
            default:
                LoadingViewModel loadingViewModel2 = this.viewModel;
                MutableStateFlow mutableState2;
                Object value2;
                // Same compare-and-set retry as variant 0. If another writer changes the value
                // between getValue and compareAndSet, the loop rereads and tries again, so the
                // reset is not dropped.
                do {
                    mutableState2 = loadingViewModel2.mutableState;
                    value2 = mutableState2.getValue();
                    ((LoadingUiState) value2).getClass();
                } while (!mutableState2.compareAndSet(value2, new LoadingUiState("", LoadingStatus.LOADING)));
                break;
        }
    }
}
