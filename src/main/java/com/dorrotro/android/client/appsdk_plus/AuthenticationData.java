package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Result of a registration, authentication or transaction: the session data the server returned,
 * the user's profile data, the server's additional information and the quick-authentication data.
 */
public class AuthenticationData {
    public SessionData sessionData;
    public HashMap<String, String> profileData;
    public JsonObject additionalInfo;
    public String quickData;
    public boolean isPlatformAuthenticator;
    /** Out-of-band reference and operation of an approval made on another device. */
    public String oobRefId;
    public com.dorrotro.android.client.appsdk.AppSDK2.Operation operation;

    /** Copies every value of the other result into this one. */
    public void setAuthenticationData(AuthenticationData other) {
        if (other == null) {
            return;
        }
        this.sessionData = other.sessionData;
        this.profileData = other.profileData;
        this.additionalInfo = other.additionalInfo;
        this.quickData = other.quickData;
        this.isPlatformAuthenticator = other.isPlatformAuthenticator;
        this.oobRefId = other.oobRefId;
        this.operation = other.operation;
    }

    @Override
    public String toString() {
        return "AuthenticationData:{sessionData:" + sessionData
                + ",profileData:" + profileData
                + ",additionalInfo:" + additionalInfo
                + ",isPlatformAuthenticator:" + isPlatformAuthenticator + "}";
    }
}
