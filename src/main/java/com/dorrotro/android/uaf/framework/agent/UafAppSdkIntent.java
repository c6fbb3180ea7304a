package com.dorrotro.android.uaf.framework.agent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

/**
 * Sends UAF messages to a FIDO UAF client application by intent: action
 * org.fidoalliance.intent.FIDO_OPERATION with type application/fido.uaf_client+json, addressed to
 * the client package chosen in init. The reply comes back to the calling activity's
 * onActivityResult.
 */
public final class UafAppSdkIntent {
    public static final String FIDO_OPERATION = "org.fidoalliance.intent.FIDO_OPERATION";
    public static final String UAF_CLIENT_TYPE = "application/fido.uaf_client+json";
    public static final int REQUEST_CODE = 1;

    private static final UafAppSdkIntent INSTANCE = new UafAppSdkIntent();

    private String clientPackage;

    private UafAppSdkIntent() {
    }

    public static UafAppSdkIntent instance() {
        return INSTANCE;
    }

    /** Chooses the client package; NOT_INSTALLED when no such package is installed. */
    public synchronized Outcome init(Context context, Object params, String clientPackage) {
        if (clientPackage != null) {
            Intent probe = new Intent(FIDO_OPERATION).setType(UAF_CLIENT_TYPE).setPackage(clientPackage);
            if (context.getPackageManager().queryIntentActivities(probe, 0).isEmpty()) {
                Logger.w("UafAppSdkIntent", "No UAF client activity in " + clientPackage);
                return Outcome.NOT_INSTALLED;
            }
        }
        this.clientPackage = clientPackage;
        return Outcome.SUCCESS;
    }

    /** Starts the client with the UAF message; NOT_INSTALLED when no client can take it. */
    public Outcome processUAFMessage(Activity activity, Intent message) {
        message.setAction(FIDO_OPERATION);
        message.setType(UAF_CLIENT_TYPE);
        String target;
        synchronized (this) {
            target = clientPackage;
        }
        if (target != null) {
            message.setPackage(target);
        }
        try {
            activity.startActivityForResult(message, REQUEST_CODE);
            return Outcome.SUCCESS;
        } catch (ActivityNotFoundException e) {
            Logger.e("UafAppSdkIntent", "No UAF client to process the message", e);
            return Outcome.NOT_INSTALLED;
        }
    }
}
