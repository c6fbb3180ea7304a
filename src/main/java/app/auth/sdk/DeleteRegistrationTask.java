/*
 * Deletes registrations in the background and reports the outcome through the view model's
 * operationResult as a (ResultType, message) pair. If the request has a non-empty "handle", one
 * registration is deleted. If there is no request or no handle, every registration is deleted
 * under UAF and then under FIDO2. SDK errors post their own result type with a localized message.
 * JSON errors go to handleException, which posts FAILURE with the default error text and reports a
 * DELETE_REG failure to OperationResultListener. The ActivityProxy passed as the first task
 * parameter is finished at the end of each doInBackground run.
 */
package app.auth.sdk;

import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteRegistrationTask extends BaseTask {
    public final AppSDKPlus appSdk;
    public final SessionData sessionData;
    public final RegistrationViewModel viewModel;
    public final JSONObject request;

    /**
     * Passes the task framework's untyped parameters to the typed overload; the cast needs the
     * array itself to be an ActivityProxy[], as doInBackground also assumes.
     */
    @Override
    public final void handleException(RuntimeException runtimeException, Object[] params) {
        handleException(runtimeException, (ActivityProxy[]) params);
    }

    public final void handleException(RuntimeException e, ActivityProxy... activityProxies) {
        ActivityProxy activityProxy = activityProxies[0];
        RegistrationViewModel registrationViewModel = this.viewModel;
        ResultType resultType = ResultType.FAILURE;
        // The failure text comes from UiConfig under the global-level "error_default" tag, and the
        // bundled default string resource is passed to the same lookup.
        registrationViewModel.operationResult.postValue(new Pair<>(resultType, UiConfig.getText(activityProxy.getApplicationContext(), UIConfigTags.GLOBAL_LEVEL, "error_default", R.string.nnl_result_default)));
        AppSDKException appSDKException = new AppSDKException(resultType, e);
        // Listeners registered with OperationResultListener learn that the deletion failed,
        // through an AppSDKException that wraps the original exception.
        OperationResultListener.getInstance(activityProxy.getApplicationContext()).onFailure(OperationResultListener.ListenerOperationType.DELETE_REG, appSDKException, null);
    }

    public DeleteRegistrationTask(AppSDKPlus appSdk, SessionData sessionData, JSONObject request, RegistrationViewModel registrationViewModel) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.viewModel = registrationViewModel;
        this.request = request;
    }

    /**
     * Counts as success when at least one protocol deletes without error. The exception is
     * rethrown only when both fail, and then it is the FIDO2 one, because UAF runs first and the
     * later failure overwrites it. Example: UAF throws and FIDO2 succeeds, so ok is true and
     * nothing is thrown.
     */
    public final void deleteAllForAllProtocols(ActivityProxy context) {
        AppSdkPlusConfig newBuilder = new AppSdkPlusConfig(this.appSdk.getAppSdkPlusConfig());
        AppSDKException exception = null;
        boolean ok = false;
        for (ProtocolType type : new ProtocolType[]{ProtocolType.UAF, ProtocolType.FIDO2}) {
            // Each pass sets protocolType on the one new config object and builds a new SDK
            // instance from it; the task's own appSdk is not used here.
            newBuilder.protocolType = type;
            AppSDKPlus appSdk = new AppSDKPlus(newBuilder, context.getApplicationContext());
            try {
                appSdk.deleteAllRegistrations(context, this.sessionData, null);
                ok = true;
            } catch (AppSDKException ex) {
                exception = ex;
            }
        }
        if (!ok) {
            throw exception;
        }
    }

    @Override
    public final void doInBackground(Object[] contexts) {
        ActivityProxy context = ((ActivityProxy[]) contexts)[0];
        RegistrationViewModel registrationViewModel = this.viewModel;
        try {
            // An empty handle skips the SDK call but still reaches the SUCCESS post below.
            if (this.request != null && this.request.has("handle")) {
                String handle = this.request.getString("handle");
                if (!handle.isEmpty()) {
                    this.appSdk.deleteRegistration(context, this.sessionData, handle, null);
                }
            } else {
                deleteAllForAllProtocols(context);
            }
            // Reached only when nothing was thrown; the message is null on success, so only
            // failures carry text.
            registrationViewModel.operationResult.postValue(new Pair<>(ResultType.SUCCESS, null));
        } catch (AppSDKException e) {
            ResultType resultType = e.getResultType();
            // The message is localized through the proxy's application context.
            String resultString = e.getResultType().getErrorMessage(context.getApplicationContext());
            registrationViewModel.operationResult.postValue(new Pair<>(resultType, resultString));
        } catch (JSONException e) {
            handleException(new RuntimeException(e), (Object[]) contexts);
        } finally {
            // Runs on success, after caught errors and when an uncaught exception escapes, so the
            // proxy is finished on every path.
            context.finish();
        }
    }
}
