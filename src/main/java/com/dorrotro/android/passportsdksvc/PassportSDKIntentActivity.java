/*
 * Takes a JSON request from the passportsdkparams intent extra, runs it through AppSDKPlus on a
 * background task, and delivers a JSON result string through ActivityTracker live data. On a fresh
 * start it obtains an id from ActivityTracker and starts PassportAPIProcessorTask. After
 * recreation it reuses the saved id while that id's live data still exists, so the request is not
 * started twice. The activity observes that live data with an ActivityResultObserver, which
 * receives the string posted by sendResult, and the task finishes the activity through its proxy.
 */
package com.dorrotro.android.passportsdksvc;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import com.dorrotro.android.client.utils.ActivityResultObserver;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusJson;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.IntentQueue;
import com.dorrotro.android.client.utils.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSDKIntentActivity extends AppCompatActivity {
    public static final String ADDITIONAL_DATA = "additionalData";
    public static final String INFO_LIST = "infoList";
    public static final String PASSPORT_SDK_PARAMS = "passportsdkparams";
    public static final String PROFILE_DATA = "profileData";
    public static final String RESULT_TYPE = "ResultType";
    public static final String SESSION_DATA = "sessionData";
    public static final String UAF_PROTOCOL_MESSAGE = "uafProtocolMessage";
    /**
     * Id issued by ActivityTracker.onCreateActivity; it is saved across recreation and used to
     * find the live data and to unregister in onDestroy.
     */
    public int activityId;

    @Override
    public void onCreate(Bundle bundle) {
        Logger.i("PassportSDKIntentActivity", "onCreate");
        super.onCreate(bundle);
        // A saved id whose live data no longer exists is treated like a fresh start, so a new id
        // is obtained and a new request runs.
        if (bundle == null || ActivityTracker.getInstance().getLiveData(bundle.getInt("activityId")) == null) {
            this.activityId = ActivityTracker.getInstance().onCreateActivity();
            IntentQueue.startRequest();
            // The task receives a proxy instead of the activity and keeps only the id, which it
            // uses to look up the live data when it reports.
            new PassportAPIProcessorTask(this.activityId).execute(ActivityProxy.createFromActivity(this));
        } else {
            this.activityId = bundle.getInt("activityId");
        }
        // Observing with this activity as lifecycle owner removes the observer when the activity
        // is destroyed; a recreated instance registers a new observer on the same live data.
        ActivityTracker.getInstance().getLiveData(this.activityId).observe(this, new ActivityResultObserver(3, this));
        // back presses are ignored while the request is processed
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The instance passed along lets the tracker tell which activity is being destroyed for
        // this id.
        ActivityTracker.getInstance().onDestroyActivity(this.activityId, this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets a recreated instance attach to the same request instead of starting a new one.
        bundle.putInt("activityId", this.activityId);
    }

    /**
     * Background task that decodes the request, dispatches it by method, and collects session,
     * profile or additional data into resultData; sendResult then posts that data.
     */
    public static class PassportAPIProcessorTask extends BaseTask<ActivityProxy> {
        public final int activityId;
        /**
         * Collects outputs during dispatch; sendResult adds the ResultType entry before
         * serializing it.
         */
        public final JSONObject resultData;

        public PassportAPIProcessorTask(int i) {
            Logger.i("PassportSDKIntentActivity", "PassportAPIProcessorTask: PassportAPIProcessorTask");
            this.activityId = i;
            this.resultData = new JSONObject();
        }

        @Override
        public void doInBackground(ActivityProxy... activityProxyArr) {
            Logger.i("PassportSDKIntentActivity", "PassportAPIProcessorTask: doInBackground");
            ActivityProxy activityProxy = activityProxyArr[0];
            // Starts as SUCCESS and is replaced only by the default branch or by a caught
            // exception.
            ResultType resultType = ResultType.SUCCESS;
            Intent intent = activityProxy.getIntent();
            try {
                String stringExtra = intent.getStringExtra(PassportSDKIntentActivity.PASSPORT_SDK_PARAMS);
                Logger.i("PassportSDKIntentActivity", "Incoming passport JSON: " + stringExtra);
                AppSdkPlusJson deserialize = AppSdkPlusJson.deserialize(stringExtra);
                // A request without a method is reported as PROTOCOL_ERROR through the
                // AppSDKException handler below.
                if (deserialize.method == null) {
                    throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Unsupported method name provided");
                }
                // The config takes the request's registration URL, authentication URL and server
                // adapter, is marked remote, and gets the request's protocol type.
                AppSDKPlus appSDKPlus = new AppSDKPlus(new AppSdkPlusConfig(deserialize.regServerURL, deserialize.authServerURL, deserialize.serverAdapter, true).setRemote(true).setProtocolType(deserialize.protocolType), activityProxy.getApplicationContext());
                List<String> list = deserialize.sessionKeys;
                if (list != null) {
                    appSDKPlus.setSessionKeys(list);
                }
                appSDKPlus.setSendDiscoveryInfo(deserialize.sendDiscoveryInfo);
                // Routing uses the method's ordinal: 0 register, 1 authenticate, 2 transact, 3
                // checkRegPossible, 4 checkAuthPossible, 5 checkTransPossible, 6
                // deleteRegistration, 7 updateRegistration, 8 clearLocalRegistrations, 9
                // hasPlatformAuthenticator. Reordering the enum therefore changes which call runs.
                switch (deserialize.method.ordinal()) {
                    case 0:
                        AuthenticationData register = appSDKPlus.register(activityProxy, deserialize.sessionData, deserialize.extras);
                        // If registration returns no data or no session data, only ResultType is
                        // reported.
                        if (!(register == null || register.sessionData == null)) {
                            this.resultData.put(PassportSDKIntentActivity.SESSION_DATA, new JSONObject(register.sessionData.getMap()));
                            break;
                        }
                        break;
                    case 1:
                        AuthenticationData authenticate = appSDKPlus.authenticate(activityProxy, deserialize.sessionData, deserialize.extras);
                        this.resultData.put(PassportSDKIntentActivity.SESSION_DATA, new JSONObject(authenticate.sessionData.getMap()));
                        // Session data is always added for authenticate; profile data is added
                        // only when present.
                        if (authenticate.profileData != null) {
                            this.resultData.put(PassportSDKIntentActivity.PROFILE_DATA, new JSONObject(authenticate.profileData));
                            break;
                        }
                        break;
                    case 2:
                        AuthenticationData transact = appSDKPlus.transact(activityProxy, deserialize.sessionData, deserialize.transactionID, deserialize.extras);
                        this.resultData.put(PassportSDKIntentActivity.SESSION_DATA, new JSONObject(transact.sessionData.getMap()));
                        if (transact.profileData != null) {
                            this.resultData.put(PassportSDKIntentActivity.PROFILE_DATA, new JSONObject(transact.profileData));
                            break;
                        }
                        break;
                    case 3:
                        AuthenticationData checkRegPossible = appSDKPlus.checkRegPossible(activityProxy, deserialize.sessionData, deserialize.extras);
                        // Only additionalInfo is reported for this check, and only when it is
                        // present.
                        if (!(checkRegPossible == null || checkRegPossible.additionalInfo == null)) {
                            JsonObject additionalInfo = checkRegPossible.additionalInfo;
                            this.resultData.put(PassportSDKIntentActivity.ADDITIONAL_DATA, additionalInfo);
                        }
                        break;
                    case 4:
                        // With an appIDUrl the check uses the app id and policy; otherwise it uses
                        // session data and extras.
                        if (deserialize.appIDUrl != null) {
                            appSDKPlus.checkAuthPossible(activityProxy, deserialize.appIDUrl, deserialize.policy);
                            break;
                        } else {
                            appSDKPlus.checkAuthPossible(activityProxy, deserialize.sessionData, deserialize.extras);
                            break;
                        }
                    case 5:
                        appSDKPlus.checkTransPossible(activityProxy, deserialize.sessionData, deserialize.transactionID, deserialize.extras);
                        break;
                    case 6:
                        // The registration handle is read from jsonRegAuthrInfo under the key
                        // "handle".
                        appSDKPlus.deleteRegistration(activityProxy, deserialize.sessionData, deserialize.jsonRegAuthrInfo.getString("handle"), deserialize.extras);
                        break;
                    case 7:
                        appSDKPlus.updateRegistration(activityProxy, deserialize.sessionData, deserialize.jsonRegAuthrInfo.getString("handle"), deserialize.regData, deserialize.extras);
                        break;
                    case 8:
                        appSDKPlus.clearLocalRegistrations(activityProxy, deserialize.appIDUrl, deserialize.aaid);
                        break;
                    case 9:
                        appSDKPlus.hasPlatformAuthenticator(activityProxy);
                        break;
                    default:
                        // An ordinal above 9 reports PROTOCOL_ERROR without calling the SDK.
                        resultType = ResultType.PROTOCOL_ERROR;
                        break;
                }
            } catch (JSONException e) {
                Logger.e("PassportSDKIntentActivity", "Problem parsing passport message", e);
                // A JSON problem, whether in decoding the request or in building resultData, is
                // reported as FAILURE.
                resultType = ResultType.FAILURE;
            } catch (AppSDKException e2) {
                Logger.e("PassportSDKIntentActivity", "Problem during passport message processing", e2);
                // An SDK failure reports the exception's own result type, for example
                // PROTOCOL_ERROR for a missing method.
                resultType = e2.getResultType();
            } finally {
                // The proxy is finished on every outcome. If a RuntimeException escapes, the
                // sendResult call below is skipped and the exception continues past this method.
                activityProxy.finish();
            }
            sendResult(resultType);
        }

        @Override
        public void handleException(RuntimeException runtimeException, ActivityProxy... activityProxyArr) {
            // Reports FAILURE along with whatever resultData had collected before the exception.
            Logger.e("PassportSDKIntentActivity", "passport message processing failed due to RuntimeException", runtimeException);
            sendResult(ResultType.FAILURE);
        }

        /**
         * Puts ResultType into resultData and nests resultData as a string under
         * uafProtocolMessage, beside an empty additionalData. For example, a plain success yields
         * a uafProtocolMessage holding {"ResultType":"SUCCESS"}. If encoding fails, the empty
         * string is posted instead.
         */
        public final void sendResult(ResultType resultType) {
            String str = "";
            try {
                JSONObject jSONObject = new JSONObject();
                this.resultData.put(PassportSDKIntentActivity.RESULT_TYPE, resultType.toString());
                jSONObject.put(PassportSDKIntentActivity.UAF_PROTOCOL_MESSAGE, this.resultData.toString());
                jSONObject.put(PassportSDKIntentActivity.ADDITIONAL_DATA, "");
                str = jSONObject.toString();
            } catch (JSONException e) {
                Logger.e("PassportSDKIntentActivity", "Exception during PassportAPIProcessorTask JSON encoding", e);
            }
            // postValue lets this run off the main thread. Nothing is posted if the tracker no
            // longer holds live data for the id.
            MutableLiveData liveData = ActivityTracker.getInstance().getLiveData(this.activityId);
            if (liveData != null) {
                liveData.postValue(str);
            }
        }
    }
}
