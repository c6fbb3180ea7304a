/*
 * Keeps the shared session current: each session-data update overwrites the static
 * SdkSessionStore.sessionData, which RegistrationObserver uses later when it starts a reload. The
 * completion and failure callbacks do nothing, so operation outcomes reach the UI only through the
 * view models.
 */
package app.auth.sdk;

import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;

public final class SessionDataListener implements IOperationResultListener {
    public final SdkSessionStore store;

    public SessionDataListener(SdkSessionStore store) {
        this.store = store;
    }

    @Override
    public final void onComplete(OperationResultListener.ListenerOperationType operation, IOperationResultListener.OperationData data, HashMap extra) {
    }

    @Override
    public final void onFailure(OperationResultListener.ListenerOperationType operation, RuntimeException error, HashMap extra) {
    }

    @Override
    public final void onSessionDataUpdated(SessionData sessionData) {
        SdkSessionStore.sessionData = sessionData;
    }
}
