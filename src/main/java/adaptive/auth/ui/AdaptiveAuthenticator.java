/*
 * Runs an adaptive authentication by fetching candidate authentication sequences, then trying each
 * sequence in turn. Every "FIDO Auth" step in a sequence goes through a new AppSDK2 instance. The
 * first sequence whose FIDO steps all succeed ends the call normally, and so does an empty set of
 * sequences. When every sequence has a failing FIDO step, the call throws NO_MATCH. Methods of
 * other types are skipped, so a sequence with no FIDO steps counts as passed.
 */
package adaptive.auth.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResponse;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

public final class AdaptiveAuthenticator {
    /**
     * Passed to AdaptiveCore for the sequence request; its protocolType also picks the AppSDK2
     * protocol for each FIDO step.
     */
    public final AppSdkPlusConfig config;

    public AdaptiveAuthenticator(AppSdkPlusConfig config) {
        super();
        this.config = config;
    }

    /**
     * The same params map goes to the sequence request and into the RPData extras of every FIDO
     * step. Example: with sequences A, whose FIDO step fails, and B, whose FIDO step succeeds, A's
     * loop breaks and B makes the call return.
     */
    public final void runAdaptive(ActivityProxy activityProxy, SessionData sessionData, String sessionKey, HashMap params) throws AppSDKException {
        // Exceptions from starting the session or fetching sequences are not caught here and reach
        // the caller.
        AdaptiveResponse response = new AdaptiveCore(activityProxy.getApplicationContext(), this.config)
                .startAuthenticate(sessionData, sessionKey).getSequences(params, activityProxy);
        // No sequences returns without error, the same outcome the caller sees on success.
        if (response.authSequences.isEmpty()) {
            return;
        }
        for (AdaptiveResponse.AuthMethods authSequence : response.authSequences.values()) {
            // Starts true, so a sequence containing no FIDO step is treated as passed.
            boolean isAuthSuccess = true;
            Context applicationContext = activityProxy.getApplicationContext();

            for (AdaptiveMethod method : authSequence.methods) {
                if (method.type.equals("FIDO Auth")) {
                    // The "message" string of the method data is the request handed to sdk.process
                    // below.
                    String fidoData = new Gson().toJsonTree(method.data).getAsJsonObject().get("message").getAsString();
                    try {
                        AppSDK2 sdk = new AppSDK2(applicationContext, this.config.protocolType);
                        AppSDK2.RPData rpData = new AppSDK2.RPData()
                                .setCallerActivityProxy(activityProxy)
                                .setCheckPolicy(true)
                                .setRemote(false);
                        AppSDKPlus.initRpDataWithExtras(rpData, params);
                        AppSDK2.ResponseData result = sdk.process(rpData, fidoData);
                        // Any status other than SUCCESS abandons the rest of this sequence and
                        // moves on to the next one.
                        if (result.status != ResultType.SUCCESS) {
                            isAuthSuccess = false;
                            break;
                        }
                    } catch (AppSDKException e) {
                        // SDK exceptions are logged and count as a failure of this sequence only;
                        // they are not rethrown.
                        Logger.e("AdaptiveAuthenticate", e.getMessage(), e);
                        isAuthSuccess = false;
                        break;
                    }

                }
            }

            if (isAuthSuccess) {
                return;
            }
        }

        // Reached only after every sequence had a failing FIDO step.
        throw new AppSDKException(ResultType.NO_MATCH);
    }
}
