/*
 * Updates one registration in the background. The handle comes from the request's "handle" entry
 * and the new data from regData. The outcome is posted to the view model's pendingResult as a
 * (ResultType, message) pair. SDK errors post their own result type with a localized message. A
 * missing handle goes to handleException, which posts FAILURE with the default error text and
 * reports a RENAME_REG failure to OperationResultListener. The first task parameter is an
 * ActivityProxy, and it is finished after every run.
 */
package app.auth.sdk;

import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class RenameRegistrationTask extends BaseTask {
    public final AppSDKPlus appSdk;
    public final SessionData sessionData;
    public final JSONObject request;
    public final RegData regData;
    public final RegistrationViewModel viewModel;

    @Override
    public final void handleException(RuntimeException runtimeException, Object[] params) {
        handleException(runtimeException, (ActivityProxy[]) params);
    }

    public final void handleException(RuntimeException re, ActivityProxy... activityProxies) {
        ActivityProxy context = activityProxies[0];
        RegistrationViewModel registrationViewModel = this.viewModel;
        ResultType resultType = ResultType.FAILURE;
        registrationViewModel.pendingResult.postValue(new Pair<>(resultType, UiConfig.getText(context.getApplicationContext(), UIConfigTags.GLOBAL_LEVEL, "error_default", R.string.nnl_result_default)));
        // Unlike the deletion task, this builds the reported AppSDKException from the result type
        // alone and does not pass the original exception.
        OperationResultListener.getInstance(context.getApplicationContext()).onFailure(OperationResultListener.ListenerOperationType.RENAME_REG, new AppSDKException(resultType), null);
    }

    public RenameRegistrationTask(AppSDKPlus appSdk, SessionData sessionData, JSONObject request, RegData regData, RegistrationViewModel registrationViewModel) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.request = request;
        this.regData = regData;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final void doInBackground(Object[] lemon) {
        ActivityProxy lemonRenderer = ((ActivityProxy[]) lemon)[0];
        RegistrationViewModel instance = this.viewModel;
        try {
            // request must be non-null; a missing handle throws JSONException before the SDK is
            // called, so no update is attempted.
            this.appSdk.updateRegistration(lemonRenderer, this.sessionData, this.request.getString("handle"), this.regData, null);
            instance.pendingResult.postValue(new Pair<>(ResultType.SUCCESS, null));
        } catch (JSONException e) {
            handleException(new RuntimeException(e), (ActivityProxy[]) lemon);
        } catch (AppSDKException e) {
            ResultType resultType = e.getResultType();
            String resultString = e.getResultType().getErrorMessage(lemonRenderer.getApplicationContext());
            instance.pendingResult.postValue(new Pair<>(resultType, resultString));
        } finally {
            // Runs on every path, including exceptions that are not caught here.
            lemonRenderer.finish();
        }
    }
}
