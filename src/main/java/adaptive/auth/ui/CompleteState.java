/*
 * Final state of the authentication flow; it settles the controller's result promise. completeAuth
 * sends one onComplete notification for each completed method, runs a MainThreadTask on the main
 * thread and records the active user. It then resolves the promise, or for auth type 5 hands off
 * to a mode-1 instance whose advance may first offer registration. Each settling path reads the
 * promise, clears the field and only then settles it, so a later path finds null and does nothing.
 */
package adaptive.auth.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import app.result.dispatch.MainThreadTask;
import app.ui4.ThreadGuard;
import util.StateHelper;

import java.util.HashMap;
import java.util.List;

public final class CompleteState implements AuthFlowState, AuthStep {
    /**
     * Mode 0 makes advance a no-op; any other value makes advance settle the promise.
     */
    public final int mode;
    public final AuthenticationController flow;

    public CompleteState(AuthenticationController controller, int mode) {
        this.mode = mode;
        this.flow = controller;
    }

    @Override
    public final AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        switch (this.mode) {
            case 0:
                break;
            default: {
                AuthenticationController controller = this.flow;
                // Only auth type 5 with extra param suggestRegEnabled equal to the string "true"
                // gets the suggestion. Every other case goes straight to the resolve below.
                if (controller.authType == 5) {
                    HashMap extras = controller.extraParams;
                    if (extras.containsKey("suggestRegEnabled") && "true".equals(extras.get("suggestRegEnabled"))) {
                        try {
                            // Storing the suggestion outcome on the adaptive result makes the
                            // value resolved below carry it.
                            controller.adaptiveJob.getResult().nextResult = new AdaptiveUI(controller.config)
                                    .suggestRegister(proxy, controller.adaptiveJob.getResult().sessionData, extras);
                        } catch (AppSDKException e) {
                            // A bad session or an enforced suggestion ends in an exception
                            if (e.getResultType() != ResultType.BAD_SESSION) {
                                // For exceptions other than BAD_SESSION, only additional data with
                                // SuggestionStatus "ENFORCE" leads to rejection. Null data, a
                                // missing field or any other status resolves instead.
                                JsonObject additionalData = e.getAdditionalData();
                                JsonElement suggestionStatus;
                                if (additionalData == null
                                        || (suggestionStatus = additionalData.get("SuggestionStatus")) == null
                                        || !suggestionStatus.getAsString().equals("ENFORCE")) {
                                    // A failed but not enforced suggestion still resolves with the
                                    // adaptive result, because authentication itself already
                                    // succeeded.
                                    Promise promise = controller.resultPromise;
                                    controller.resultPromise = null;
                                    if (promise != null) {
                                        promise.resolve(controller.adaptiveJob.getResult());
                                    }
                                    ThreadGuard.runOnMainThread();
                                    // Leaves the switch so the general resolve below does not run
                                    // again for the same flow.
                                    break;
                                }
                            }
                            // BAD_SESSION and enforced suggestions end here with the promise
                            // rejected.
                            Promise promise = controller.resultPromise;
                            controller.resultPromise = null;
                            if (promise != null) {
                                promise.reject(e);
                            }
                            ThreadGuard.runOnMainThread();
                            break;
                        }
                    }
                }
                // Reached when no suggestion applies or the suggestion returned normally.
                Promise promise = controller.resultPromise;
                controller.resultPromise = null;
                if (promise != null) {
                    promise.resolve(controller.adaptiveJob.getResult());
                }
                ThreadGuard.runOnMainThread();
                break;
            }
        }
        return this;
    }

    /**
     * Returns at once when the promise is already null, so a second call reports nothing and
     * changes no state.
     */
    public AuthStep completeAuth(ActivityProxy proxy, AuthCallback callback, List methods) {
        AuthenticationController controller = this.flow;
        Promise promise = controller.resultPromise;
        if (promise == null) {
            return this;
        }

        // Auth type 4 resolves immediately and skips the listener notifications, the main-thread
        // task and the active-user update.
        if (controller.authType == 4) {
            controller.resultPromise = null;
            promise.resolve(controller.adaptiveJob.getResult());
            ThreadGuard.runOnMainThread();
            return this;
        }

        // A non-null callback must be an AuthViewModel, or the cast throws.
        if (callback != null) {
            ((AuthViewModel) callback).postError(ResultType.SUCCESS, null);
        }

        AdaptiveResult result = controller.adaptiveJob.getResult();
        // One onComplete notification goes out per completed method; each carries the shared
        // quickData and userName of the result.
        for (AdaptiveMethod method : result.completedMethods) {
            IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();
            JsonObject methodData = method.data;
            if (methodData != null) {
                operationData.additionalInfo = methodData.getAsJsonObject("additionalInfo");
                if (method.type.equals("FIDO Auth")) {
                    // Flag 8 is Base64.URL_SAFE. The decoded text is JSON whose "protocol" field
                    // names the protocol.
                    String message = new String(Base64.decode(method.data.get("message").getAsString(), 8));
                    ProtocolType protocolType = ProtocolType.getByName(new Gson().fromJson(message, JsonObject.class)
                            .get("protocol").getAsString());
                    // When getByName yields null, protocolFamily stays unset.
                    if (protocolType != null) {
                        operationData.protocolFamily = protocolType.protocolName();
                    }

                    // For FIDO2 only the first authenticatorsResult entry is examined; an
                    // attachment other than "platform" leaves the field unset.
                    if (protocolType == ProtocolType.FIDO2) {
                        JsonArray authenticatorsResult = operationData.additionalInfo.getAsJsonArray("authenticatorsResult");
                        if (authenticatorsResult != null && !authenticatorsResult.isEmpty()) {
                            JsonElement attachment = authenticatorsResult.get(0).getAsJsonObject().get("authenticatorAttachment");
                            if (attachment != null && attachment.getAsString().equals("platform")) {
                                operationData.authenticatorAttachment = "platform";
                            }
                        }
                    }
                }
            }

            operationData.quickData = result.quickData;
            HashMap<String, String> profileData = result.profileData;
            if (profileData != null) {
                operationData.username = profileData.get("userName");
            }

            OperationResultListener.getInstance(proxy.getApplicationContext())
                    .onComplete(OperationResultListener.ListenerOperationType.AUTH, operationData, controller.authParams);
        }

        // Runs the task on the main thread, posting it there when called from another thread
        Context applicationContext = proxy.getApplicationContext();
        MainThreadTask task = new MainThreadTask(applicationContext, 4);
        // Runs inline when the caller is already on the main looper; otherwise the task is posted
        // to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }

        HashMap<String, String> profileData = result.profileData;
        if (profileData != null) {
            AppSDKPlus.setActiveUser(profileData.get("userName"));
        }

        // For auth type 5 a mode-1 state takes over and settles the promise itself, possibly after
        // a registration suggestion.
        if (StateHelper.isSame(5, controller.authType)) {
            CompleteState nextState = new CompleteState(controller, 1);
            nextState.advance(proxy, callback);
            return nextState;
        }

        // All other auth types resolve here with the adaptive result.
        Promise pendingPromise = controller.resultPromise;
        controller.resultPromise = null;
        if (pendingPromise != null) {
            pendingPromise.resolve(controller.adaptiveJob.getResult());
        }

        ThreadGuard.runOnMainThread();
        return this;
    }

    @Override
    public final AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException e) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                return this;
            }
        }

        return this;
    }
}
