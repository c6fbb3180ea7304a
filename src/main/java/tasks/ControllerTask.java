package tasks;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import java.util.List;

import adaptive.auth.ui.AuthCallback;
import adaptive.auth.ui.AuthenticationController;
import app.suggest.MethodListHolder;
import app.suggest.SuggestRegParams;
import app.suggest.SuggestViewModel;

/**
 * Work queued on a controller's event queue; kind selects it.
 * <ul>
 * <li>4: the user chose methods in the adaptive sign-in (controller an AuthenticationController,
 * callback its AuthViewModel, argument the chosen method list); the current flow state receives
 * them and the state it returns becomes current.</li>
 * <li>5: the suggested-registration screen went away (controller a SuggestRegParams, argument the
 * CANCELED AppSDKException); the pending result promise is rejected with it.</li>
 * <li>1 to 4, 6: the suggested-registration screen (controller a SuggestRegParams, callback its
 * SuggestViewModel): 1 it is shown, and the stored never-ask flag of the active user goes to the
 * screen (which answers with 2); 2 the adaptive registration starts and the method groups the
 * server suggests go to the screen, or, with none left, the promise is resolved; 3 cancel, the
 * promise is rejected with CANCELED; 4 never ask again, the flag is stored, then as 3; 6 the
 * chosen group (argument) is registered (a passkey by the FIDO registration, other methods through
 * the server's set-up steps) and the promise is resolved with the job's result.</li>
 * </ul>
 */
public final class ControllerTask implements Runnable {
    public final Object controller;
    public final Object proxy;
    public final Object callback;
    public final Object argument;
    public final int kind;

    public ControllerTask(Object controller, Object proxy, Object callback, Object argument, int kind) {
        this.controller = controller;
        this.proxy = proxy;
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // the sign-in's methods selected; from the suggested-registration screen, never ask again
                if (controller instanceof AuthenticationController) {
                    AuthenticationController authenticationController = (AuthenticationController) controller;
                    authenticationController.fragmentHost = authenticationController.fragmentHost.onMethodsSelected(
                            (ActivityProxy) proxy, (AuthCallback) callback, (java.util.List) argument);
                    return;
                }
                Context context = ((ActivityProxy) proxy).getApplicationContext();
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                        .putBoolean(AppSDKPlus.getActiveUser() + "NeverAsk", true).apply();
            }
            // fall through: never asking again also ends this suggestion
            case 3: {
                SuggestRegParams params = (SuggestRegParams) controller;
                Promise promise = params.resultPromise;
                params.resultPromise = null;
                if (promise != null) {
                    promise.reject(new AppSDKException(ResultType.CANCELED));
                }
                return;
            }
            case 5: {
                SuggestRegParams params = (SuggestRegParams) controller;
                Promise promise = params.resultPromise;
                params.resultPromise = null;
                if (promise != null) {
                    promise.reject(argument);
                }
                return;
            }
            case 1: {
                Context context = ((ActivityProxy) proxy).getApplicationContext();
                ((SuggestViewModel) callback).errorData.postValue(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                        .getBoolean(AppSDKPlus.getActiveUser() + "NeverAsk", false));
                return;
            }
            case 2: {
                SuggestRegParams params = (SuggestRegParams) controller;
                ActivityProxy activityProxy = (ActivityProxy) proxy;
                params.job = new AdaptiveCore(activityProxy.getApplicationContext(), params.config).startRegister(params.sessionData);
                AdaptiveJob.MethodsToVerify methods = params.job.getMethods(activityProxy, params.uiParams);
                if (methods == null) {
                    settle(params, params.job.getResult());
                } else {
                    ((SuggestViewModel) callback).methodsData.postValue(new MethodListHolder(methods.methodsList));
                }
                return;
            }
            case 6: {
                SuggestRegParams params = (SuggestRegParams) controller;
                List<AdaptiveMethod> group = (List<AdaptiveMethod>) argument;
                if ("FIDO Auth".equals(group.get(0).type)) {
                    params.job.processFidoReg((ActivityProxy) proxy, group.get(0), params.uiParams);
                } else {
                    params.job.processMethod((ActivityProxy) proxy, group, params.uiParams);
                }
                ((SuggestViewModel) callback).resultData.postValue(new Pair<Object, String>(params.job.getResult(), null));
                settle(params, params.job.getResult());
                return;
            }
            default:
                throw new IllegalStateException("Suggested-registration event " + kind + " is not handled");
        }
    }

    private static void settle(SuggestRegParams params, Object result) {
        Promise promise = params.resultPromise;
        params.resultPromise = null;
        if (promise != null) {
            promise.resolve(result);
        }
    }
}
