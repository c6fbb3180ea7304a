package adaptive.auth.ui;

import android.os.Handler;
import android.os.Looper;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Promise;
import com.dorrotro.android.client.utils.ToastMessage;


/**
 * Runs sign-up in the background and resolves the controller's current promise with its result,
 * or rejects it with the exception that sign-up throws.
 */
public final class SignUpTask extends BaseTask {
    public final ActivityProxy activity;
    public final AuthenticationController controller;

    public SignUpTask(ActivityProxy activityProxy, AuthenticationController authenticationController) {
        this.activity = activityProxy;
        this.controller = authenticationController;
    }

    @Override
    public final void doInBackground(Object[] params) {
        AdaptiveUI adaptiveUI;
        ActivityProxy activityProxy = this.activity;
        AuthenticationController authenticationController = this.controller;
        try {
            adaptiveUI = new AdaptiveUI(authenticationController.config);
            authenticationController.resultPromise.resolve(adaptiveUI.signUp(activityProxy, authenticationController.signUpParams));
        }
        finally {
            // The activity is finished even when signUp throws.
            activityProxy.finish();
        }

    }

    @Override
    public final void handleException(RuntimeException e, Object[] params) {
        // The waiting caller gets the exception. An AppSDKException gives the localized
        // registration message for its result type; any other exception gives its own message. A
        // null message posts nothing to the main thread.
        Promise promise = this.controller.resultPromise;
        this.controller.resultPromise = null;
        if (promise != null) {
            promise.reject(e);
        }
        String errorMessage;
        if (e instanceof AppSDKException) {
            errorMessage = ((AppSDKException) e).getResultType().getRegErrorMessage(this.activity.getApplicationContext());
        }
        else {
            errorMessage = e.getMessage();
        }
        if (errorMessage != null) {
            new Handler(Looper.getMainLooper()).post(() -> ToastMessage.show(activity.getApplicationContext(), errorMessage));
        }
    }
}
