/*
 * Runs an out-of-band FIDO authentication screen as a polling state machine. getInitDataUI builds
 * the request data from the optional "qrType" and "qrWebUrl" params. Each getUpdateData call may
 * block on the semaphore that finish() releases, then getUpdateDataUI turns the server state into
 * liveData callbacks and an OperationState. The fields acquired, firstUpdate, pendingNotified and
 * oobInformation carry state between polls. setLiveData must be called before updates arrive,
 * because most branches call liveData.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class FidoOOBAuthMethodUI extends MethodUI {
    /**
     * Same string as MethodUIFactory.FIDO_OOB_AUTH.
     */
    public static final String FIDO_OOB_METHOD_TYPE = "FIDO OOB Auth";
    public final String tag = FidoOOBAuthMethodUI.class.getSimpleName();
    public final Context context;
    /**
     * May be null, in which case the request is built with a null URL and QR type.
     */
    public final HashMap params;
    public final SessionData sessionData;
    /**
     * Becomes true once finish() has released a permit during a wait, or when the wait was
     * interrupted; after that there is no more waiting and the next getUpdateDataUI cancels.
     */
    public boolean acquired = false;
    /**
     * Starts with zero permits, so tryAcquire blocks until finish() releases one or the timeout
     * passes.
     */
    public final Semaphore semaphore = new Semaphore(0);
    public IOobLiveData liveData;
    /**
     * Built on the first AWAITING_USER_ACTION update and reused afterwards, so the QR image is
     * decoded only once.
     */
    public OobInformation oobInformation;
    /**
     * Makes onOobReceived fire only for the first PENDING update.
     */
    public boolean pendingNotified = false;
    /**
     * Lets the first poll return at once without waiting on the semaphore.
     */
    public boolean firstUpdate = true;

    public FidoOOBAuthMethodUI(Context context, HashMap<String, String> params, SessionData sessionData) {
        this.context = context;
        this.params = params;
        this.sessionData = sessionData;
    }

    public void setLiveData(IOobLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * If this runs between waits, the permit is kept, so the next tryAcquire returns true at once
     * and the operation is cancelled.
     */
    public void finish(AdaptiveMethod method) {
        semaphore.release();
    }

    @Override
    public void getInitDataUI(List<AdaptiveMethod> staticMethods) {
        String url = null;
        String qrType = null;

        if (params != null) {
            qrType = params.containsKey("qrType") ? (String)params.get("qrType") : null;
            url = params.containsKey("qrWebUrl") ? (String)params.get("qrWebUrl") : null;
        }

        // staticMethods must not be empty; only its first element is filled and reported.
        AdaptiveMethod method = staticMethods.get(0);
        method.data = new OobModeRequestData(true, true, false, url, qrType).toJSON();

        // MethodUI.getInitData copies this method into the caller's method and returns OP_INIT.
        onUICompleted(method, OperationState.OP_INIT);
    }

    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    @Override
    public OperationState getUpdateData(AdaptiveMethod method) {
        // Wait up to two seconds for finish() before polling again, except on the first update
        if (!firstUpdate && !acquired && !method.state.equals("SUCCEEDED"))
            try {
                // True only if finish() released a permit within 2000 ms; false leaves acquired
                // unset, so the next poll waits again. Example: the first poll returns at once,
                // and a later poll with no finish() returns after about two seconds.
                acquired = semaphore.tryAcquire(2000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
                Logger.e(tag, "FidoOOBAuthMethodUI is interrupted by the system", ex);
                // An interruption is treated as cancellation: getUpdateDataUI will report
                // CANCELED.
                acquired = true;
            }
        firstUpdate = false;
        // The base class runs getUpdateDataUI and copies the recorded method's data back into
        // method.
        return super.getUpdateData(method);
    }

    @Override
    public void getUpdateDataUI(AdaptiveMethod method) {
        // Checked before the server state, so a cancel through finish() overrides any state the
        // server reports.
        if (acquired) {
            liveData.onOperationCompleted(ResultType.CANCELED, null);
            onUICompleted(method, OperationState.OP_CANCEL);
            return;
        }
        // method.state must be non-null; a null string in a switch throws NullPointerException.
        switch (method.state) {
            case "SUCCEEDED":
                liveData.onFinish();
                liveData.onOperationCompleted(ResultType.SUCCESS, null);
                onUICompleted(method, OperationState.OP_SUCCESS);
                break;
            case "AWAITING_USER_ACTION":
                if (oobInformation == null) {
                    OobModeResultData oobModeResultData = new Gson().fromJson(new Gson().toJsonTree(method.data).getAsJsonObject(), OobModeResultData.class);
                    // Missing QR image or raw data fails with INVALID_QR without calling liveData,
                    // unlike the decode failures below.
                    if (oobModeResultData == null || (oobModeResultData.modeResult == null) ||
                            (oobModeResultData.modeResult.qrCode == null) ||
                            (oobModeResultData.modeResult.qrCode.qrImage == null) || (oobModeResultData.modeResult.rawData == null))
                    {
                        throw new AppSDKException(ResultType.INVALID_QR);
                    }
                    byte[] bytes = Base64.decode(oobModeResultData.modeResult.qrCode.qrImage, Base64.DEFAULT);
                    if (bytes == null) {
                        liveData.onOperationCompleted(ResultType.INVALID_QR, UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_default", R.string.nnl_result_default));
                        throw new AppSDKException(ResultType.INVALID_QR);
                    }
                    // decodeByteArray returns null when the bytes are not a decodable image.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        liveData.onOperationCompleted(ResultType.INVALID_QR, UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_default", R.string.nnl_result_default));
                        throw new AppSDKException(ResultType.INVALID_QR, "Failed to create bitmap");
                    }

                    // Scaled to 600x600 with filtering off, so pixels are not blended; the
                    // lifetime comes from the method and the raw data from the result.
                    oobInformation = new OobInformation(Bitmap.createScaledBitmap(bitmap, 600, 600, false),
                            method.lifetimeMillis, oobModeResultData.modeResult.rawData);
                }
                // Called on every AWAITING_USER_ACTION poll, using the cached information.
                liveData.onOperationStarted(oobInformation, IMethodUI.OperationType.AUTHENTICATION);
                onUICompleted(method, OperationState.OP_UPDATE);
                break;
            case "PENDING":
                if (!pendingNotified) {
                    pendingNotified = true;
                    // PENDING data must contain an additionalInfo object. A primitive device value
                    // is passed as its plain string; other values keep their JSON form.
                    JsonElement jsonElement = method.data.getAsJsonObject("additionalInfo").get("device");
                    // deviceName is null when additionalInfo has no device entry.
                    String deviceName = jsonElement != null ? (jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString()) : null;
                    liveData.onOobReceived(deviceName);
                }
                onUICompleted(method, OperationState.OP_UPDATE);
                break;
            case "CANCELLED":
                liveData.onFinish();
                liveData.onOperationCompleted(ResultType.CANCELED, null);
                onUICompleted(method, OperationState.OP_CANCEL);
                break;
            case "FAILED":
                // The error code is mapped first to an AdaptiveStatus, then to a ResultType whose
                // localized message goes to liveData.
                ResultType status = AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(AdaptiveStatus.fromErrorCode(method.errorCode));
                liveData.onOperationCompleted(status, status.getMessage(context));
                // onUICompleted is not called on this path; the caller gets the exception instead
                // of a state.
                throw new AppSDKException(status);
            default:
                // Unknown states keep the operation polling as OP_UPDATE.
                onUICompleted(method, OperationState.OP_UPDATE);
                break;
        }
    }
}
