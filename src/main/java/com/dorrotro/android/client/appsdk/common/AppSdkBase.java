package com.dorrotro.android.client.appsdk.common;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;

import java.util.concurrent.Semaphore;

/**
 * Common part of the protocol SDKs: the application context, the client location, the initialised
 * state and the hand-over of the FIDO client's answer from the communication client to the waiting
 * request.
 */
public abstract class AppSdkBase implements IAppSDK {
    public Context mContext;
    public IAppSDK.ClientLocation mClientLocation;
    public boolean isInitialized;

    private static final Semaphore responseSemaphore = new Semaphore(0, true);
    private static volatile FidoOut response;

    /** Receives the FIDO client's answer and wakes the request waiting in waitForResponse. */
    public static class CommunicationResponse implements ICommunicationClientResponse {
        @Override
        public void onResponse(String authToken, Object fidoResponse) {
            response = fidoResponse instanceof FidoOut ? (FidoOut) fidoResponse
                    : new FidoOut().setStatus(ResultType.FAILURE);
            responseSemaphore.release();
        }
    }

    @Override
    public ResultType init(Context context) {
        if (isInitialized) {
            return ResultType.ALREADY_INITIALIZED;
        }
        if (context == null) {
            return ResultType.FAILURE;
        }
        mContext = context.getApplicationContext();
        return ResultType.SUCCESS;
    }

    /** Fails when the SDK was not initialised successfully. */
    public void assertState() {
        if (!isInitialized) {
            throw new AppSDKException(ResultType.FAILURE, "SDK is not initialized");
        }
    }

    /** Waits for the answer the communication client delivers for the request just sent. */
    public FidoOut waitForResponse() {
        try {
            responseSemaphore.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AppSDKException(ResultType.CANCELED, "Interrupted while waiting for the FIDO client", e);
        }
        FidoOut out = response;
        response = null;
        return out;
    }
}
