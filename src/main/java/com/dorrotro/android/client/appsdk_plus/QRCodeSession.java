/*
 * Tracks an out-of-band operation through its QR code and the server's status requests.
 * waitForResult starts a Timer that polls every 2 seconds and blocks the calling thread on a
 * semaphore for at most 150 seconds. The timer task keeps polling while the status is pending; on
 * any other outcome it stores authenticationData or lastError, notifies the global
 * OperationResultListener, stops the timer and releases the semaphore. cancelWait, callable from
 * another thread, asks the server to cancel and raises the canceled flag, which the next poll
 * turns into a CANCELED failure. getBitmap renders the QR image from modeResult.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class QRCodeSession {
    /**
     * Supplied to waitForResult: isCanceled is checked on every poll and onPending is called at
     * most once, on the first "4005" status.
     */
    public interface IOnQRPendingListener {
        boolean isCanceled();
        void onPending(JsonObject additionalInfo);
    }

    public final String oobStatusHandle;
    public final String serverUrl;
    public final IRestClient restClient;
    public final SessionData sessionData;
    public final HashMap extras;

    public final AppSDKPlus appSdk;
    public final AppSDK2.Operation operation;
    public final RestResponse.ModeResult modeResult;
    public AuthenticationData authenticationData = null;
    /**
     * Starts with no permits and is fair; the timer task releases one permit when polling ends and
     * waitForResult acquires it.
     */
    public final Semaphore semaphore = new Semaphore(0, true);
    /**
     * Written on the timer thread before the semaphore is released, so the waiting thread sees it
     * after acquiring.
     */
    public AppSDKException lastError = null;
    public Timer timer;
    /**
     * Volatile because cancelWait may set it on any thread while the timer thread reads and clears
     * it.
     */
    public volatile boolean canceled = false;
    public boolean pendingNotified = false;

    public QRCodeSession(AppSDKPlus appSdk, SessionData sessionData, RestResponse.ModeResult modeResult, AppSDK2.Operation operation,
                         String oobStatusHandle, String serverUrl, IRestClient restClient, HashMap<String, String> extras) {
        this.appSdk = appSdk;
        this.modeResult = modeResult;
        this.operation = operation;
        this.sessionData = sessionData;
        this.serverUrl = serverUrl;
        this.oobStatusHandle = oobStatusHandle;
        this.restClient = restClient;
        this.extras = extras;
    }

    /**
     * Acts only after waitForResult has created the timer. The flag is raised before the request,
     * so even when the cancel request fails and is only logged, the next poll still ends with
     * CANCELED. The operation name selects the request type, e.g. OOB_AUTH sends
     * CANCEL_STATUS_OOB_AUTH, so a matching OperationType constant must exist.
     */
    public void cancelWait() {
        try {
            if(this.timer != null) {
                this.canceled = true;
                RestRequest restRequest = new RestRequest().setOperation(OperationType.valueOf("CANCEL_STATUS_" + this.operation.name())).setOobStatusHandle(this.oobStatusHandle);
                JsonObject nnlJson = restRequest.toJSON();
                RestResponse.fromJSON(this.restClient.sendRequest(nnlJson, new RestParams().setServerUrl(this.serverUrl).setSessionData(this.sessionData).setSessionKeys(this.appSdk.mSessionKeys)));
            }
        } catch(AppSDKException ex) {
            Logger.e("QRCodeSession", "Server Error", ex);
        }
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    /**
     * Decodes the Base64 qrImage of modeResult and fails with INVALID_QR when the bytes do not
     * form an image.
     */
    public Bitmap getBitmap() {
        final byte[] decodedString = Base64.decode(modeResult.qrCode.qrImage, Base64.DEFAULT);

        if(decodedString == null) {
            throw new AppSDKException(ResultType.INVALID_QR);
        }

        Bitmap origBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        if(origBitmap == null) {
            throw new AppSDKException(ResultType.INVALID_QR, "Failed to create bitmap");
        }

        // Scaled to 600 by 600 pixels whatever the source size, without filtering.
        return Bitmap.createScaledBitmap(origBitmap, 600, 600, false);
    }

    public RestResponse.ModeResult getModeResult() {
        return modeResult;
    }

    public void waitForResult(IOnQRPendingListener listener) {
        final OperationResultListener.ListenerOperationType operationType = operation.equals(AppSDK2.Operation.OOB_AUTH)
                ? OperationResultListener.ListenerOperationType.AUTH
                : OperationResultListener.ListenerOperationType.REG;

        timer = new Timer();
        // Runs at once and then every 2000 ms, so the 150 s wait below allows about 75 polls.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final OperationResultListener.ListenerOperationType type = operationType;
                final IOnQRPendingListener listenerRef = listener;
                final QRCodeSession qrCodeSession = QRCodeSession.this;
                final HashMap extras = qrCodeSession.extras;
                final AppSDK2.Operation operation = qrCodeSession.operation;
                final Semaphore semaphore = qrCodeSession.semaphore;
                final IAppSDKPlus appSdk = qrCodeSession.appSdk;
                // while the server still reports the operation as pending, polling goes on
                boolean stillPending = false;

                try {
                    // A cancel requested through the listener goes through cancelWait, which sets
                    // the flag checked next.
                    if(listenerRef.isCanceled()) {
                        qrCodeSession.cancelWait();
                    }

                    if (qrCodeSession.canceled) {
                        // The flag is cleared before the CANCELED failure, which the catch reports
                        // and finally uses to stop polling.
                        qrCodeSession.canceled = false;
                        throw new AppSDKException(ResultType.CANCELED);
                    }

                    RestRequest restRequest = new RestRequest().setOperation(OperationType.valueOf("STATUS_" + operation.name())).setOobStatusHandle(qrCodeSession.oobStatusHandle);
                    JsonObject nnlJson = restRequest.toJSON();
                    RestResponse restResponse = RestResponse.fromJSON(qrCodeSession.restClient.sendRequest(nnlJson, new RestParams().setServerUrl(qrCodeSession.serverUrl).setSessionData(qrCodeSession.sessionData).setSessionKeys(appSdk.mSessionKeys)));

                    if (restResponse.statusCode == null) {
                        Logger.e("QRCodeSession", "Server Error");
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                    }

                    if (restResponse.id != null && restResponse.id.startsWith("CANCEL_STATUS")) {
                        throw new AppSDKException(ResultType.CANCELED);
                    }

                    ResultType resultType = restResponse.getResultType();

                    if (resultType != ResultType.SUCCESS) {
                        Logger.e("QRCodeSession", "Server Error: " + restResponse.statusCode);
                        throw new AppSDKException(resultType);
                    }

                    // Only "4005" and "4004" keep polling: returning with stillPending set leaves
                    // the timer running, and any other success code is final.
                    if (restResponse.statusCode.equals("4005")) {
                        if (!qrCodeSession.pendingNotified) {
                            qrCodeSession.pendingNotified = true;
                            listenerRef.onPending(restResponse.additionalInfo);
                        }
                        stillPending = true;
                        return;
                    } else if (restResponse.statusCode.equals("4004")) {
                        stillPending = true;
                        return;
                    }

                    // On final success the session data and additional info go into
                    // authenticationData, and the user name, when sent, goes into its profile map
                    // under "userName".
                    qrCodeSession.authenticationData = new AuthenticationData();
                    qrCodeSession.authenticationData.sessionData = restResponse.sessionData;
                    qrCodeSession.authenticationData.additionalInfo = restResponse.additionalInfo;

                    IOperationResultListener.OperationData opData = new IOperationResultListener.OperationData();

                    if (restResponse.userName != null) {
                        qrCodeSession.authenticationData.profileData = new HashMap<String, String>();
                        qrCodeSession.authenticationData.profileData.put("userName", restResponse.userName);
                        opData.username = restResponse.userName;
                    }

                    // The listener payload gets pushHandle from the push object, and the device id
                    // under "secondDevice", when the response carries them.
                    opData.additionalInfo = new JsonObject();
                    if(restResponse.push != null && restResponse.push.get("pushHandle") != null) {
                        opData.additionalInfo.add("pushHandle", restResponse.push.get("pushHandle"));
                    }
                    if(restResponse.additionalInfo != null && restResponse.additionalInfo.get("device") != null) {
                        if(restResponse.additionalInfo.get("device").getAsJsonObject().get("id") != null) {
                            opData.additionalInfo.add("secondDevice", restResponse.additionalInfo.get("device").getAsJsonObject().get("id"));
                        }
                    }

                    OperationResultListener.getInstance(appSdk.mContext).onComplete(type, opData, extras);
                } catch (RuntimeException e) {
                    // Any other runtime failure becomes SERVER_ERROR with the exception's text;
                    // the operation name, e.g. "OOB_AUTH", is added as operationType to the
                    // additional data before listeners are told.
                    AppSDKException ex = e instanceof AppSDKException ? (AppSDKException) e : new AppSDKException(ResultType.SERVER_ERROR, String.valueOf(e));
                    JsonObject additionalData = ex.getAdditionalData();

                    if(additionalData == null) {
                        additionalData = new JsonObject();
                    }

                    additionalData.addProperty("operationType", operation.name());

                    ex.setAdditionalData(additionalData);

                    OperationResultListener.getInstance(appSdk.mContext).onFailure(type, ex, extras);

                    if(ex.getMessage() != null) {
                        Logger.e("QRCodeSession", ex.getMessage(), ex);
                    }

                    qrCodeSession.lastError = ex;
                } finally {
                    // Every path except the two pending codes ends here, so the timer stops and
                    // the semaphore is released once per wait.
                    if (!stillPending) {
                        qrCodeSession.timer.cancel();
                        semaphore.release();
                    }
                }
            }
        }, 0, 2000);

        try {
            // On timeout polling stops and the caller gets CANCELED; listeners are not notified on
            // this path.
            if (!this.semaphore.tryAcquire(150L, TimeUnit.SECONDS)) {
                this.timer.cancel();
                Logger.e("QRCodeSession", "QR Code scanning timed out.");
                throw new AppSDKException(ResultType.CANCELED);
            }
        } catch (InterruptedException ex) {
            // When interrupted, polling stops and the wait fails as CANCELED.
            Logger.e("QRCodeSession", "Failed to try acquire a semaphore ", ex);
            this.timer.cancel();
            // Restores the interrupt status cleared by the interrupted wait.
            Thread.currentThread().interrupt();
            throw new AppSDKException(ResultType.CANCELED);
        }

        // A failure recorded by the timer task is rethrown on the calling thread; otherwise the
        // result is in getAuthenticationData.
        if (this.lastError != null) {
            throw this.lastError;
        }
    }
}
