/*
 * Adapts listener callbacks to a LiveData stream: each callback wraps its arguments in an
 * OperationResult and posts it with postValue, so callbacks may come from any thread while
 * observers receive them on the main thread.
 */
package com.dorrotro.android.client.appsdk_plus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public class OperationResultObserver implements IOperationResultListener {

    public final MutableLiveData liveData;

    public OperationResultObserver() {
        liveData = new MutableLiveData();
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    @Override
    public void onComplete(OperationResultListener.ListenerOperationType type, OperationData operationData, HashMap<String, String> customData) {
        liveData.postValue(new OperationResult(true, type, operationData, null, customData, null));
    }

    @Override
    public void onFailure(OperationResultListener.ListenerOperationType type, RuntimeException e, HashMap<String, String> customData) {
        liveData.postValue(new OperationResult(false, type, null, e, customData, null));
    }

    @Override
    public void onSessionDataUpdated(SessionData sessionData) {
        // A session update is posted as a success with no operation type.
        liveData.postValue(new OperationResult(true, null, null, null, null, sessionData));
    }
}
