/*
 * Drives one adaptive authentication session: it holds the request parameters, an AdaptiveJob from
 * AdaptiveCore and the promise the caller waits on. startAuthentication picks the first flow state
 * from the auth type and runs it through the event queue. authenticate fetches method sequences,
 * findAuthSequence and selectAutoMethod choose one, and processMethod runs it against the job.
 * cancel uses the same event queue, and reportError turns failures into AuthViewModel events.
 * authParams is shared state: processMethod adds the user name once the job knows it, and
 * showTransactionUi rewrites its extensions entry.
 */
package adaptive.auth.ui;

import app.core.FingerprintViewBinding;
import threading.MainThreadRunnable;
import util.StringFormatter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.Extension;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.appsdk.adaptive.ExternalAuthHelper;
import com.dorrotro.android.client.appsdk.adaptive.IMethodUI;
import com.dorrotro.android.client.appsdk.adaptive.MethodBehavior;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.Promise;
import com.dorrotro.android.client.utils.TransactionUIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AuthenticationController {
    public final AppSdkPlusConfig config;
    public final String sessionKey;
    public final HashMap authParams = new HashMap();
    public final HashMap extraParams = new HashMap();
    public final HashMap signUpParams = new HashMap();
    /**
     * Flags passed to startAuthentication. They select the first flow state and, through
     * needsFallback, whether that state's onSuccess result is used at once.
     */
    public int authType = 1;
    /**
     * Methods requested while no usable job existed; processMethod parks them here when it has to
     * start a new job.
     */
    public List pendingMethods = null;
    public final EventQueue eventQueue = new EventQueue();
    public AuthFlowState fragmentHost;
    public AdaptiveJob adaptiveJob;
    public List availableMethods;
    public SessionData sessionData;
    public IMethodUI methodUI;

    /**
     * Starts non-null, so even the first startAuthentication logs the replacement message.
     * SignUpTask sets it to null after rejecting it.
     */
    public Promise resultPromise = new Promise();
    /**
     * The constructor registers NEVER for "External Auth" and ALWAYS for "FIDO Auth";
     * selectAutoMethod reads these.
     */
    public final ArrayList behaviors;

    /**
     * Only an AppSDKException yields a result type, so nothing is reported for other exceptions,
     * for CANCELED, or for NO_MATCH tagged with the adaptive engine subsystem. The local subsystem
     * is read before an untagged exception gets tagged, so a NO_MATCH with no subsystem is still
     * reported. With a method list, an error event is posted. With null methods, a progress state
     * carrying the localized message is posted and finished becomes FALSE.
     */
    public static void reportError(Context context, AuthCallback callback, List methods, RuntimeException e) {
        if (callback == null) {
            return;
        }
        AppSDKException.SubSystem subSystem;
        ResultType resultType = null;
        if (e != null && e instanceof AppSDKException) {
            AppSDKException appSDKException = (AppSDKException) e;
            resultType = appSDKException.getResultType();
            subSystem = appSDKException.getSubSystem();
            if (subSystem == null) {
                appSDKException.setSubSystem(AppSDKException.SubSystem.ADAPTIVE_ENGINE);
            }
        }
        else {
            subSystem = null;
        }
        if (resultType != null && (resultType != ResultType.NO_MATCH || subSystem != AppSDKException.SubSystem.ADAPTIVE_ENGINE) && resultType != ResultType.CANCELED) {
            if (methods != null) {
                // An empty list keeps the exception's own message.
                String authErrorMessage = e.getMessage();
                if (!methods.isEmpty()) {
                    authErrorMessage = resultType.getAuthErrorMessage(context);
                    AdaptiveMethod adaptiveMethod = (AdaptiveMethod) methods.get(0);
                    // The cast holds because resultType is only non-null when e is an
                    // AppSDKException. A password-based external auth failure of the first method
                    // uses the server's errorMessage when present.
                    AppSDKException appSDKException2 = (AppSDKException) e;
                    if (ExternalAuthHelper.isPasswordBasedExternalAuthFailure(adaptiveMethod, appSDKException2)) {
                        JsonObject asJsonObject = appSDKException2.getAdditionalData().get("additionalErrorInfo").getAsJsonObject();
                        if (asJsonObject.has("errorMessage")) {
                            authErrorMessage = asJsonObject.get("errorMessage").getAsString();
                        }
                    }
                }
                ((AuthViewModel) callback).postError(resultType, authErrorMessage);
            }
            else {
                MethodUIFactory.Operation operation = MethodUIFactory.Operation.Auth;
                String authErrorMessage2 = resultType.getAuthErrorMessage(context);
                AuthViewModel authViewModel = (AuthViewModel) callback;
                authViewModel.finished = Boolean.FALSE;
                authViewModel.progress.postValue(new AuthState(null, operation, authErrorMessage2));
            }
        }
    }

    /**
     * The three maps are copied with putAll, so later edits by the caller do not reach the
     * controller. Null maps leave them empty, and null session data becomes a new SessionData. A
     * SessionDataListener for this controller is registered through the static addInstance.
     */
    public AuthenticationController(SessionData sessionData, AppSdkPlusConfig appSdkPlusConfig, String sessionKey, HashMap authParams, HashMap extraParams, HashMap signUpParams) {
        this.sessionData = ((sessionData == null) ? new SessionData() : sessionData);
        config = appSdkPlusConfig;
        this.sessionKey = sessionKey;
        if (authParams != null) {
            this.authParams.putAll(authParams);
        }
        if (extraParams != null) {
            this.extraParams.putAll(extraParams);
        }
        if (signUpParams != null) {
            this.signUpParams.putAll(signUpParams);
        }
        ArrayList<MethodBehavior> behaviors = new ArrayList<>();
        behaviors.add(new MethodBehavior("External Auth", null, MethodBehavior.AutoTrigger.NEVER));
        behaviors.add(new MethodBehavior("FIDO Auth", null, MethodBehavior.AutoTrigger.ALWAYS));
        this.behaviors = behaviors;
        OperationResultListener.addInstance(new SessionDataListener(0, this));
    }

    /**
     * Reuses the current job unless it is missing, expired or finalized; otherwise it starts a new
     * one from sessionData and sessionKey. It then stores the methods allowed under authParams in
     * availableMethods (null when the job gives none) and returns the job's status.
     */
    public final AdaptiveStatus authenticate(ActivityProxy activity) {
        if (adaptiveJob == null || adaptiveJob.isExpired(activity.getApplicationContext()) || adaptiveJob.isFinalized()) {
            adaptiveJob = (new AdaptiveCore(activity.getApplicationContext(), config)).startAuthenticate(sessionData, sessionKey);
        }

        AdaptiveJob.MethodsToVerify list = adaptiveJob.getMethods(activity, authParams);
        availableMethods = (list == null) ? null : list.methodsList;
        return adaptiveJob.getResult().status;
    }

    /**
     * Returns null without processing when no live job exists. The list is parked in
     * pendingMethods and a fresh job is started, so callers must handle a null status.
     */
    public final AdaptiveStatus processMethod(ActivityProxy activity, List list) {
        if (adaptiveJob == null || adaptiveJob.isExpired(activity.getApplicationContext())) {
            pendingMethods = list;
            adaptiveJob = (new AdaptiveCore(activity.getApplicationContext(), config)).startAuthenticate(sessionData, sessionKey);
            return null;
        }

        // Runs directly when already on the main thread; otherwise it is posted, and may then run
        // after the job has begun processing.
        MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(1);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadRunnable.run();
        }
        else {
            new Handler(Looper.getMainLooper()).post(mainThreadRunnable);
        }

        AdaptiveStatus status = adaptiveJob.processMethod(activity, list, authParams).status;
        // When the caller gave no user name and the job is still INCOMPLETE, the name the job
        // resolved replaces sessionData and goes into authParams, so later steps and new jobs
        // carry it.
        if (authParams.get("userName") == null && AdaptiveStatus.INCOMPLETE.equals(status)) {
            String userName = adaptiveJob.getUserName();
            if (userName != null) {
                sessionData = new SessionData();
                sessionData.put("userName", userName);
                adaptiveJob.updateSessionData(sessionData);
                authParams.put("userName", userName);
            }
        }
        return status;
    }

    /**
     * Looks for single-method sequences whose method type equals s. Several matches are accepted
     * only when their methods share a name, and then the first one is returned. Differing names
     * return null, as does finding no match. adaptiveJob must already exist.
     */
    public final List findAuthSequence(String s) {
        List<List<AdaptiveMethod>>  authSequences = adaptiveJob.getCurrentAuthSequences();
        List<AdaptiveMethod>  resultList = null;
        // loop through authSequences
        for (List<AdaptiveMethod> authSequence : authSequences) {
            if (authSequence.size() == 1 && s.equals(authSequence.get(0).type)) {
                if (resultList == null) {
                    resultList = authSequence;
                }
                else if (!resultList.get(0).name.equals(authSequence.get(0).name)) {
                    return null;
                }
            }
        }

        return resultList;
    }

    /**
     * Picks a sequence to start without user choice. A single sequence is returned unless its
     * first method is NEVER. Among several, the first whose first method is ALWAYS wins; for
     * example, first methods NEVER and ALWAYS give the second sequence. An empty list gives null.
     */
    public final List selectAutoMethod(List methods) {
        if (methods.size() == 1) {
            if (MethodBehavior.getAutoTrigger(behaviors, (AdaptiveMethod)((List<AdaptiveMethod>) methods.get(0)).get(0)) != MethodBehavior.AutoTrigger.NEVER) {
                // return the only sequence
                return (List) methods.get(0);
            }
        }
        else {
            for (Iterator<List<AdaptiveMethod>>  iterator = methods.iterator(); iterator.hasNext();) {
                List<AdaptiveMethod>  list2 = iterator.next();
                if (MethodBehavior.getAutoTrigger(behaviors, (AdaptiveMethod)list2.get(0)) == MethodBehavior.AutoTrigger.ALWAYS) {
                    return list2;
                }
            }
        }
        return null;
    }

    /**
     * True when StringFormatter.matches finds authType matching flag 4, 2 or 3.
     * startAuthentication then takes the first state's onSuccess result as the host.
     */
    public final boolean needsFallback() {
        return StringFormatter.matches(4, authType) || StringFormatter.matches(2, authType) || StringFormatter.matches(3, authType);
    }

    /**
     * True when the transaction text was shown now, or earlier as marked by the
     * dorrotro.showTransaction extension set to "false". False when the UI does not succeed or the
     * JSON cannot be read or holds no transaction text.
     */
    public final boolean showTransactionUi(ActivityProxy activity) {
        activity.getApplicationContext();

        ExtensionList extensionList = new ExtensionList();
        HashMap map = authParams;
        if (map.containsKey("extensions")) {
            // The stored extensions string is parsed as a JSON array. Its showTransaction entry is
            // removed before a new one may be added below.
            extensionList = new ExtensionList(JsonParser.parseString((String) map.get("extensions")).getAsJsonArray());
            Extension extension = extensionList.getExtension("dorrotro.showTransaction");
            if (extension != null && extension.data.equals("false")) {
                return true;
            }
            extensionList.removeExtension("dorrotro.showTransaction");
        }
        try {
            // Missing options or transactionText, or malformed JSON, ends in the catch and returns
            // false.
            byte[] bytes = JsonParser.parseString((String) map.get("options")).getAsJsonObject().get("transactionText").getAsString().getBytes();
            // Flag value 11 is URL_SAFE | NO_WRAP | NO_PADDING: a single line of URL-safe Base64
            // with no trailing '='.
            String encodedText = Base64.encodeToString(bytes, 11);
            Outcome outcome = TransactionUIFactory.getInstance().createTransactionUIInstance().openUI(activity, encodedText, "text/plain", null);
            if (Outcome.SUCCESS.equals(outcome)) {
                // Writing the flag back to authParams makes a repeated call return true without
                // opening the UI again.
                extensionList.addExtension("dorrotro.showTransaction", "false", false);
                map.put("extensions", new Gson().toJson(extensionList.getExtensions()));
                return true;
            }
            return false;
        }
        catch (JsonSyntaxException | IllegalStateException | UnsupportedOperationException | IllegalArgumentException | JsonIOException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Replaces the result promise and the auth type, then queues the flow start. The new promise
     * is kept in a local, so a later replacement of resultPromise does not change what this caller
     * gets back.
     */
    public final Promise startAuthentication(Activity activity, int authFlags) {
        ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
        if (resultPromise != null) {
            Logger.i("AuthenticationController", "Previous promise will be replaced");
        }

        Promise promise = resultPromise = new Promise();
        authType = authFlags;
        Runnable authenticationTask = () -> {
            app.ui4.ThreadGuard.verify();
            // The flow type is mapped through levelMap by its ordinal. Values 1 to 3 pick a
            // state, and anything else gets InProgressState.
            int flow = ExternalMethodMap.levelMap[cameracontrol.Ordinals.ordinalOf(authType)];
            AuthFlowState flowState;
            // Example: ordinal 4 gives 1 and StartState, ordinal 1 gives AdaptiveRunState, and
            // ordinal 0 gives DispatchState. Ordinals 2 and 3 hold 0 in levelMap and fall to
            // InProgressState.
            switch (flow) {
                case 1:
                    flowState = new StartState(this);
                    break;
                case 2:
                    flowState = new AdaptiveRunState(this, activityProxy.getApplicationContext());
                    break;
                case 3:
                    flowState = new DispatchState(this);
                    break;
                default:
                    flowState = new InProgressState(this);
                    break;
            }
            // When needsFallback holds, the state's onSuccess result becomes the host instead of
            // the state itself.
            fragmentHost = needsFallback() ? flowState.onSuccess(activityProxy, null) : flowState;
        };
        FingerprintViewBinding fidoFragmentHandler = new FingerprintViewBinding(this, activityProxy, null, this);
        eventQueue.triggerEvent(activityProxy, authenticationTask, fidoFragmentHandler);
        return promise;
    }

    /**
     * Queues a StateUpdateTask through the same event queue and handler type as
     * startAuthentication. callback may be null, as AuthFragment passes it.
     */
    public final void cancel(Activity activity, AuthCallback callback) {
        ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
        StateUpdateTask stateUpdateTask = new StateUpdateTask(this, activityProxy, callback, 0);
        FingerprintViewBinding fidoFragmentHandler = new FingerprintViewBinding(this, activityProxy, callback, this);
        eventQueue.triggerEvent(activityProxy, stateUpdateTask, fidoFragmentHandler);
    }

    /**
     * True only for KEY_DISAPPEARED_PERMANENTLY, CONNECTION_ERROR and SYSTEM_CANCELED. A null
     * exception has no result type and gives false.
     */
    public static boolean isRecoverable(AppSDKException e) {
        ResultType resultType = null;
        if (e != null) {
            resultType = e.getResultType();
        }
        if (ResultType.KEY_DISAPPEARED_PERMANENTLY.equals(resultType)) {
            return true;
        }
        if (ResultType.CONNECTION_ERROR.equals(resultType)) {
            return true;
        }
        return ResultType.SYSTEM_CANCELED.equals(resultType);
    }
}
