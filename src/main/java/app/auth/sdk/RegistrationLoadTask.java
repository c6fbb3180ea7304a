/*
 * Background loader with two modes, chosen by the constructor and recorded in kind. Mode 0 fetches
 * registrations from the given SDK, drops later entries that repeat a handle, and posts a
 * RegistrationsResult to RegistrationViewModel.listResult. Mode 1 builds a new SDK from a config
 * and the first task context, fetches pending authentications and posts them with SUCCESS to
 * PendingAuthViewModel. The untyped source and target fields hold different types per mode, and
 * doInBackground and handleException cast them back according to kind.
 */
package app.auth.sdk;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import auth.pending.PendingAuthResult;
import auth.pending.PendingAuthViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationLoadTask extends BaseTask {
    /**
     * 0 for the registration-list constructor and 1 for the pending-auth constructor; both
     * switches treat any nonzero value like 1.
     */
    public final int kind;
    public final Object source;
    public final SessionData sessionData;
    public final HashMap extras;
    public final Object target;

    public RegistrationLoadTask(AppSDKPlus appSdk, SessionData sessionData, HashMap extras, RegistrationViewModel sourceViewModel) {
        this.kind = 0;
        this.source = appSdk;
        this.sessionData = sessionData;
        this.extras = extras;
        this.target = sourceViewModel;
    }

    public RegistrationLoadTask(PendingAuthViewModel sourceViewModel, AppSdkPlusConfig config, SessionData sessionData, HashMap sessionAttributes) {
        this.kind = 1;
        this.source = sourceViewModel;
        this.target = config;
        this.sessionData = sessionData;
        this.extras = sessionAttributes;
    }

    @Override
    public final void doInBackground(Object[] contexts) {
        AppSDKPlus appSdk;
        switch (this.kind) {
            case 0:
                appSdk = (AppSDKPlus) this.source;
                SessionData sessionData = this.sessionData;
                HashMap sessionAttributes = this.extras;
                RegistrationViewModel instance = (RegistrationViewModel) this.target;
                try {
                    JSONArray jArr = appSdk.getRegistrations(sessionData, sessionAttributes);
                    HashSet hashSet = new HashSet();
                    JSONArray array = new JSONArray();
                    int index = 0;
                    while (index < jArr.length()) {
                        try {
                            JSONObject jSONObject = jArr.getJSONObject(index);
                            // HashSet.add returns false for a handle already seen, so only the
                            // first registration per handle is kept, in the original order; for
                            // handles a, b, a the output holds a then b.
                            if (hashSet.add(jSONObject.getString("handle"))) {
                                array.put(jSONObject);
                            }
                        } catch (JSONException e) {
                            // An entry that is not an object or has no handle is logged and
                            // skipped, and the loop goes on with the next index.
                            Logger.e("GetFidoRegistrationTask", "Problem with getting the registration handle", e);
                        }
                        index++;
                    }
                    instance.listResult.postValue(new RegistrationsResult(array));
                } catch (AppSDKException e) {
                    // Nothing is posted on an SDK error, so listResult keeps its previous value.
                    Logger.e("GetFidoRegistrationTask", "Problem getting registration list", e);
                }
                return;
            default:
                // The task parameters must be a Context[] array; its first element is the context
                // for the new SDK instance.
                Context[] contextsArr = (Context[]) contexts;
                appSdk = new AppSDKPlus((AppSdkPlusConfig) this.target, contextsArr[0]);
                ((PendingAuthViewModel) this.source).pendingAuthsLiveData.postValue(new PendingAuthResult(appSdk.getPendingAuths(this.sessionData, this.extras), ResultType.SUCCESS, null));
        }
    }

    /**
     * Mode 0 only logs and leaves listResult unchanged. Other modes post FAILURE with an empty
     * list and the exception message, so pending-auth observers still receive a result.
     */
    @Override
    public final void handleException(RuntimeException runtimeException, Object[] lemon) {
        switch (this.kind) {
            case 0:
                Logger.e("GetFidoRegistrationTask", "Problem getting registration list", runtimeException);
                break;
            default:
                ((PendingAuthViewModel) this.source).pendingAuthsLiveData.postValue(new PendingAuthResult(new ArrayList(), ResultType.FAILURE, runtimeException.getMessage()));
                break;
        }
    }
}
