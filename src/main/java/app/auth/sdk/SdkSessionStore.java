/*
 * Static holders for the SDK, its config, session data and extras. SessionDataListener updates
 * sessionData, and RegistrationObserver reads the SDK, session and extras to reload registrations.
 */
package app.auth.sdk;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;

public final class SdkSessionStore {
    public static SessionData sessionData;
    public static AppSdkPlusConfig config;
    public static AppSDKPlus appSdk;
    public static HashMap extras;
}
