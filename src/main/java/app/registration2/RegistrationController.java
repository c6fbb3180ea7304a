/*
 * Collects the authentication methods a user can register and reports them through a
 * RegistrationViewModel. getRegisteredMethods loads the auth sequences once and caches them, then
 * builds an entry per supported method type. It fills each entry from the methods getMethods
 * returns and posts the list to methodsData. notifyResult posts each outcome to resultData and
 * queues a RegisterTask on success. Creating a controller also registers a SessionDataListener
 * with OperationResultListener.
 */
package app.registration2;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResponse;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;
import com.dorrotro.android.client.utils.Logger;

import adaptive.auth.ui.SessionDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RegistrationController {
    public final AppSdkPlusConfig config;
    public final EventQueue eventQueue = new EventQueue();
    public final HashMap extras;
    /**
     * Null until the first successful fetch; once set, later calls reuse it without fetching
     * again.
     */
    public HashMap authSequences;
    public SessionData sessionData;

    public RegistrationController(AppSdkPlusConfig appSdkPlusConfig, SessionData sessionData, HashMap hashMap) {
        this.sessionData = sessionData;
        this.config = appSdkPlusConfig;
        this.extras = hashMap;
        OperationResultListener.addInstance(new SessionDataListener(1, this));
    }

    /**
     * Builds a map from method type to a fresh entry with empty names and data, across every
     * sequence. It skips the FIDO Auth, FIDO OOB Auth and External Auth types and any type
     * MethodUIFactory does not support. A type found in several sequences keeps the entry built
     * last.
     */
    public static HashMap createMethodInfos(Context context, HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            for (AdaptiveMethod adaptiveMethod : ((AdaptiveResponse.AuthMethods) hashMap.get((String) it.next())).methods) {
                if (!adaptiveMethod.type.equals("FIDO Auth") && !adaptiveMethod.type.equals("FIDO OOB Auth")
                        && !adaptiveMethod.type.equals("External Auth")
                        && MethodUIFactory.getInstance().isSupported(adaptiveMethod.type)) {
                    MethodEntry methodEntry = new MethodEntry();
                    methodEntry.method = adaptiveMethod;
                    methodEntry.name = MethodUIFactory.getInstance().getInstructions(adaptiveMethod.type, context);
                    methodEntry.names = new ArrayList();
                    methodEntry.data = new JsonObject();
                    hashMap2.put(adaptiveMethod.type, methodEntry);
                }
            }
        }
        return hashMap2;
    }

    /**
     * On SUCCESS a RegisterTask is queued first; every result, success or not, is then posted to
     * resultData with its identifier.
     */
    public final void notifyResult(ActivityProxy target, RegistrationViewModel viewModel, ResultType result, String identifier) {
        if (result == ResultType.SUCCESS) {
            RegisterTask task = new RegisterTask(this, target, viewModel, 1);
            eventQueue.triggerEvent(target, task, null);
        }
        viewModel.resultData.postValue(new Pair(result, identifier));
    }

    public final void getRegisteredMethods(ActivityProxy activityProxy, RegistrationViewModel registrationViewModel) {
        Context applicationContext = activityProxy.getApplicationContext();
        try {
            AdaptiveCore adaptiveCore = new AdaptiveCore(applicationContext, this.config);
            // A null response, or a null or empty sequence map, throws FAILURE, which the catch
            // below turns into an empty list.
            if (this.authSequences == null) {
                AdaptiveResponse allSequences = adaptiveCore.getAllSequences(null, activityProxy, this.sessionData);
                if (allSequences == null || allSequences.authSequences == null || allSequences.authSequences.isEmpty()) {
                    throw new AppSDKException(ResultType.FAILURE, "No Policy found");
                }
                this.authSequences = allSequences.authSequences;
            }
            HashMap createMethodInfos = createMethodInfos(applicationContext, this.authSequences);
            List<AdaptiveMethod> methods = adaptiveCore.getMethods(this.sessionData, this.extras);
            // With no supported types an empty list is posted, even though getMethods has already
            // been called.
            if (createMethodInfos.isEmpty()) {
                registrationViewModel.methodsData.postValue(new MethodsResult(new ArrayList()));
                return;
            }
            if (methods != null) {
                for (AdaptiveMethod adaptiveMethod : methods) {
                    // Methods whose type has no entry are ignored.
                    MethodEntry methodEntry = (MethodEntry) createMethodInfos.get(adaptiveMethod.type);
                    if (methodEntry != null) {
                        JsonObject jsonObject = adaptiveMethod.data;
                        // Only methods with an identifier count. The identifier is removed from
                        // the method's data and added to names, and any remaining data is stored
                        // under it. For example, {identifier: "a", x: 1} adds "a" to names and
                        // stores {x: 1} under "a".
                        if (jsonObject != null && jsonObject.has("identifier")) {
                            String asString = adaptiveMethod.data.remove("identifier").getAsString();
                            methodEntry.names.add(asString);
                            if (!adaptiveMethod.data.isEmpty()) {
                                methodEntry.data.add(asString, adaptiveMethod.data);
                            }
                        }
                    }
                }
            }
            // Entries with no registered names are posted too, in the map's iteration order.
            registrationViewModel.methodsData.postValue(new MethodsResult(new ArrayList(createMethodInfos.values())));
        } catch (AppSDKException e) {
            Logger.e("RegistrationController", "Error getting registered methods", e);
            e.getResultType();
            e.getResultType().getErrorMessage(applicationContext);
            registrationViewModel.methodsData.postValue(new MethodsResult(new ArrayList()));
        }
    }
}
