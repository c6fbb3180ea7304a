/*
 * Attaches a Google Play Integrity token, or a short status string, to an outgoing extension list.
 * start reads the server's request extension, keeps any cloud project ID it carries, removes that
 * extension, and sets attestationPending from the configured mode for the operation type. finish
 * does nothing unless start set the flag. It then requests a token with a fresh nonce and blocks
 * on attestationLock until PlayIntegrityCallback writes integrityResult and releases it. Whatever
 * integrityResult holds is added to the server list and the flag is cleared.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;

import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Implementation and initialization of the Google Play Integrity process
 */
public class PlayIntegrity implements IExtensionProcessor {

    /**
     * Called once per attested finish. A null return makes finish record "a" without sending any
     * token request.
     */
    public interface INonceGenerator {
        String generateNonce();
    }

    public static final String KEY_REQUIRED = "required";
    public static final String KEY_PREFERRED = "preferred";

    public final Context context;
    /**
     * Starts with zero permits and is fair. finish waits on it and PlayIntegrityCallback releases
     * one permit per callback.
     */
    public final Semaphore attestationLock = new Semaphore(0, true);
    public final INonceGenerator nonceGenerator;

    /**
     * Written by finish on its own failure paths and by PlayIntegrityCallback on completion.
     * finish sends whatever it holds.
     */
    public String integrityResult = null;
    /**
     * Set by start from the request's projectId when one is given. Otherwise finish fills it from
     * the cloud_project_id string resource.
     */
    public Long cloudProjectId;

    /**
     * Set only by start and cleared at the end of finish, so a finish with no start before it adds
     * nothing.
     */
    public boolean attestationPending;

    public PlayIntegrity(Context context, INonceGenerator nonceProvider) {
        this.context = context;
        attestationPending = false;
        nonceGenerator = nonceProvider;
    }

    @Override
    public void start(IExtensionList clientReq, HashMap<ExtProcParamKey, String> params, ActivityProxy activityProxy) {
        // With no nonce source the extension is skipped entirely. Because this returns before
        // removeExtension, the request extension also stays in clientReq.
        if (nonceGenerator == null) {
            return;
        }

        boolean isServerRequested = false;
        IExtension extReq = clientReq.getExtension("dorrotro.play.integrity");
        if (extReq != null) {
            String pref = null;
            JsonObject extReqData = new Gson().fromJson(extReq.getData(), JsonObject.class);
            if (extReqData.has("preference")) {
                pref = extReqData.get("preference").getAsString();
            }
            if (extReqData.has("data")) {
                // When a "data" object is present, projectId is looked up inside it. Otherwise it
                // is looked up at the top level.
                extReqData = extReqData.get("data").getAsJsonObject();
            }
            if (extReqData != null && extReqData.has("projectId")) {
                cloudProjectId = Long.parseLong(extReqData.get("projectId").getAsString());
            }
            // A missing preference counts as a server request, as do "required" and "preferred".
            // Any other value does not.
            isServerRequested = (pref == null || pref.equals(KEY_REQUIRED) || pref.equals(KEY_PREFERRED));
        }

        // Runs whether or not the extension was present or requested.
        clientReq.removeExtension("dorrotro.play.integrity");

        String optype = params.get(ExtProcParamKey.EXT_OP_TYPE);
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(context, AppSDKConfig.Key.sendPlayIntegrity.name(), optype);
        switch (mode) {
            case never:
                if (isServerRequested) {
                    Logger.i("PlayIntegrity", "Play Integrity extension processing disabled");
                }
                break;
            case requested:
                if (!isServerRequested) {
                    // When the server did request it, control falls through into the
                    // silently/always branch and marks the attestation pending.
                    break;
                }
            case silently:
            case always:
                attestationPending = true;
                break;
        }
    }

    @Override
    public void finish(IExtensionList serverReq, HashMap<ExtProcParamKey, String> params) {
        if (attestationPending) {
            if (cloudProjectId == null) {
                try {
                    // Only reached when start found no projectId. If the resource is not a number,
                    // the ID stays null and the request is built without a cloud project number.
                    cloudProjectId = Long.parseLong(context.getResources().getString(R.string.cloud_project_id));
                } catch (NumberFormatException e) {
                    Logger.e("PlayIntegrity", "Project ID provided in String resources should be Long number");
                }
            }
            // Checked before any IntegrityManager class is used. Without the library the result is
            // "a".
            if (!MobileServicesAvailabilityChecker.isPlayIntegrityLibraryAvailable(context)) {
                integrityResult = "a";
                Logger.e("PlayIntegrity", "Play integrity library dependency is missing in application");
            } else {
                GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
                int availability = googleApi.isGooglePlayServicesAvailable(context);
                if (availability == ConnectionResult.SUCCESS) {

                    // Generate request and getIntegrityToken

                    String nonceString = nonceGenerator.generateNonce();
                    // A null nonce stops here with "a", and attestationLock is never waited on.
                    if (nonceString == null) {
                        Logger.e("PlayIntegrity", "Failed to create nonce");
                        integrityResult = "a";
                    } else {
                        Long cloudProjectId = this.cloudProjectId != null ? this.cloudProjectId : null;
                        IntegrityManager integrityManager;
                        // The manager is created from the application context when there is one,
                        // so no activity is held.
                        Context applicationContext = context.getApplicationContext();
                        Context managerContext = applicationContext != null ? applicationContext : context;
                        integrityManager = IntegrityManagerFactory.create(managerContext);
                        IntegrityTokenRequest.Builder request = IntegrityTokenRequest.builder().setNonce(nonceString);
                        if (cloudProjectId != null) {
                            request.setCloudProjectNumber(cloudProjectId);
                        }
                        // With no service connection the task fails with code -2; a nonce that is
                        // not URL-safe Base64 without wrapping fails it with code -13 and the
                        // request is never posted.
                        attestationLock.drainPermits();
                        // Cleared so a token from an earlier run is not sent if this run leaves no
                        // value.
                        integrityResult = null;
                        Task<IntegrityTokenResponse> task = integrityManager.requestIntegrityToken(request.build());
                        // Both listeners are added. Whichever one the task calls writes
                        // integrityResult and releases one permit.
                        task.addOnSuccessListener(new PlayIntegrityCallback(this));
                        task.addOnFailureListener(new PlayIntegrityCallback(this));
                        try {
                            // Blocks the calling thread for up to 5000 ms. On timeout the result
                            // becomes "a".
                            if (!attestationLock.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                                Logger.e("PlayIntegrity", "Failed to acquire semaphore");
                                integrityResult = "a";
                            }
                        } catch (InterruptedException e) {
                            Logger.e("PlayIntegrity", "Play Integrity attestation process was interrupted.", e);
                            integrityResult = "a";
                        }
                    }
                } else {
                    // The five codes listed give "p". Any other non-success code gives "a" and is
                    // logged with its numeric value.
                    switch (availability) {
                        case ConnectionResult.SERVICE_MISSING:
                        case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                        case ConnectionResult.SERVICE_DISABLED:
                        case ConnectionResult.SERVICE_INVALID:
                        case ConnectionResult.API_UNAVAILABLE:
                            Logger.w("PlayIntegrity", "Google play services is not available");
                            integrityResult = "p";
                            break;
                        default:
                            Logger.w("PlayIntegrity", "Google play services connection error: " + availability);
                            integrityResult = "a";
                    }
                }
            }
            // Added with false as the third argument on every path through the pending branch.
            serverReq.addExtension("dorrotro.play.integrity", integrityResult, false);
            attestationPending = false;
        }
    }
}
