/*
 * Receives the result of the update flow and any failure, and turns each into an AppUpdateUiState
 * written to the holder's state flow. Both callbacks replace whatever value is present through a
 * compare-and-set loop that retries until it succeeds.
 */
package app.consent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import appupdate.AppUpdateStateHolder;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppUpdateInfoListener implements ActivityResultCallback, OnFailureListener {
    public final AppUpdateStateHolder updateStateHolder;

    public AppUpdateInfoListener(AppUpdateStateHolder fingerprintViewBinding) {
        this.updateStateHolder = fingerprintViewBinding;
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult resultData = (ActivityResult) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultData, "result");
        // Any result code other than Activity.RESULT_OK (-1) becomes ImmediateCanceled; an OK
        // result leaves the state unchanged.
        if (resultData.getResultCode() != -1) {
            MutableStateFlow stateFlow = (MutableStateFlow) this.updateStateHolder.stateFlow;
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new AppUpdateUiState(AppUpdateNavigation.ImmediateCanceled)));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is logged and the state becomes NoUpdatesAvailable, so a failed check is
        // treated like having no update.
        timber.log.Timber.Forest.e("AppUpdateInfoError: ".concat(String.valueOf(exception)));
        MutableStateFlow stateFlow = (MutableStateFlow) this.updateStateHolder.stateFlow;
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, new AppUpdateUiState(AppUpdateNavigation.NoUpdatesAvailable)));
    }
}
