package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class implements a single instance of global listener for receiving results from all operations
 * performed by the SDK. It routes all callback notifications to registered listeners.
 */
public class OperationResultListener implements IOperationResultListener {

    /**
     * Built lazily by getInstance. Volatile, so the double-checked read sees a fully built object.
     */
    public static volatile OperationResultListener instance;
    /**
     * Add, remove and every dispatch lock this list, and callbacks run while the lock is held. The
     * lock is reentrant and dispatch iterates over a copy, so a callback that adds or removes a
     * listener changes the list only from the next dispatch.
     */
    public static final ArrayList<IOperationResultListener> listeners = new ArrayList<>();

    /**
     * Enum for the types of operations sent to the listener.
     */
    public enum ListenerOperationType {
        REG, AUTH, LIST_REG, DELETE_REG, RENAME_REG
    }

    /**
     * Enum for the map keys of HashMap which is sent as one of the parameters of callback to the listener.
     */
    public enum OperationMapKeys {
        AUTH_METHOD("authMethod"),
        USER_NAME("username"),
        ADDITIONAL_INFO("additionalInfo"),
        REGISTRATIONS("registrations"),
        AUTHENTICATION_DATA("authenticationData"),
        PROTOCOL_TYPE("protocolType");

        public final String value;

        private OperationMapKeys(String value) {
            this.value = value;
        }
    }

    /**
     * Adds a listener to the global listener
     * @param listener Instance of IOperationResultListener to be added to the global listener instance.
     */
    public static void addInstance(IOperationResultListener listener) {
        synchronized (listeners) {
            // Duplicates are kept, so a listener added twice is called twice. Remove drops one
            // occurrence.
            listeners.add(listener);
        }
    }

    /**
     * Remove a listener from global listener
     * @param listener Instance of IOperationResultListener which was added to global listener instance.
     */
    public static void removeInstance(IOperationResultListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Builds a one-entry map keyed by key.value, e.g. USER_NAME and "bob" give {"username":
     * "bob"}.
     */
    public static HashMap<String, Object> createHashMapWithResultData(OperationMapKeys key, Object data) {
        HashMap<String, Object> customData = new HashMap<>();

        customData.put(key.value, data);

        return customData;
    }

    /**
     * Only the first call uses context, to register that context's UserDataCache. Later calls
     * ignore it.
     */
    public static OperationResultListener getInstance(Context context) {
        // double-checked locking performance optimization
        if (instance == null) {
            synchronized (OperationResultListener.class) {
                if (instance == null) {
                    OperationResultListener gListener = new OperationResultListener();
                    // The cache is registered before instance is published, so no caller sees the
                    // instance without it.
                    addInstance(UserDataCache.getInstance(context)); // adds UserDataCache as a listener
                    instance = gListener;
                }
            }
        }

        return instance;
    }

    @Override
    public void onComplete(ListenerOperationType type, OperationData operationData, HashMap<String, String> customData) {
        synchronized (listeners) {
            for (IOperationResultListener listener : new ArrayList<>(listeners)) {
                listener.onComplete(type, operationData, customData);
            }
        }
    }

    @Override
    public void onFailure(ListenerOperationType type, RuntimeException e, HashMap<String, String> customData) {
        synchronized (listeners) {
            for (IOperationResultListener listener : new ArrayList<>(listeners)) {
                listener.onFailure(type, e, customData);
            }
        }
    }

    @Override
    public void onSessionDataUpdated(SessionData sessionData) {
        synchronized (listeners) {
            for (IOperationResultListener listener : new ArrayList<>(listeners)) {
                listener.onSessionDataUpdated(sessionData);
            }
        }
    }
}
