package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

import org.json.JSONArray;

import java.util.HashMap;

/** Told about every completed or failed SDK operation and about session data updates. */
public interface IOperationResultListener {

    /** What a completed operation reports. */
    class OperationData {
        public String protocolFamily;
        public String handle;
        public String username;
        public String quickData;
        public String authenticatorAttachment;
        public JsonObject additionalInfo;
        public JSONArray registrations;
    }

    void onComplete(OperationResultListener.ListenerOperationType type, OperationData operationData, HashMap<String, String> customData);

    void onFailure(OperationResultListener.ListenerOperationType type, RuntimeException e, HashMap<String, String> customData);

    /** Told when the server changed the session data; listeners not interested need not override it. */
    default void onSessionDataUpdated(SessionData sessionData) {
    }
}
