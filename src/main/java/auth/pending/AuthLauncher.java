/*
 * Holds the config, session and request parameters for loading pending authentications, and starts
 * a new RegistrationLoadTask each time a load is requested.
 */
package auth.pending;

import android.content.Context;

import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import app.auth.sdk.RegistrationLoadTask;

import java.util.HashMap;

public final class AuthLauncher {

    public final AppSdkPlusConfig config;
    public final HashMap params;
    public final SessionData sessionData;

    public AuthLauncher(AppSdkPlusConfig appSdkPlusConfig, SessionData sessionData, HashMap hashMap) {
        this.config = appSdkPlusConfig;
        this.sessionData = sessionData;
        // The caller's map is copied into a fresh one, so later changes to the caller's map do not
        // reach requests; a null map gives an empty one.
        params = new HashMap();
        if (hashMap != null) {
            params.putAll(hashMap);
        }
    }

    public final void startRequest(Context context, PendingAuthViewModel pendingAuthViewModel) {
        HashMap hashMap = this.params;
        AppSdkPlusConfig appSdkPlusConfig = this.config;
        SessionData sessionData = this.sessionData;
        // Each call builds a new task and passes this launcher's own params map, not a copy.
        new RegistrationLoadTask(pendingAuthViewModel, appSdkPlusConfig, sessionData, hashMap).execute(new Context[]{context});
    }
}
