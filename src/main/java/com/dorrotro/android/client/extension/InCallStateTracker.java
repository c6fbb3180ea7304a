/*
 * Reports whether the device is in a phone call, as the in-call extension. start decides, from the
 * configured mode, the operation type and whether the server asked for the extension, and stores
 * that decision in pending. finish then reads the audio mode at that moment and adds it. It clears
 * pending, so the value is sent once per start.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;
import android.media.AudioManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.HashMap;

public class InCallStateTracker implements IExtensionProcessor {

    public final Context context;
    public boolean pending;

    public InCallStateTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params) {

        if (!pending) {
            return;
        }

        JsonObject state = new JsonObject();
        AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        // Only MODE_IN_CALL counts, so other audio modes such as MODE_IN_COMMUNICATION send false.
        state.addProperty("inCall", audioManager.getMode() == AudioManager.MODE_IN_CALL);

        Gson gson = new Gson();
        extListToSend.addExtension(ExtensionManager.IN_CALL_SIGNAL_EXT_ID, gson.toJson(state), false);

        pending = false;
    }

    @Override
    public void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {

        // Reset first so a flag left from an earlier operation doesn't carry over; the never mode
        // leaves it false. For example, requested mode with no in-call extension from the server
        // sends nothing.
        pending = false;
        boolean requestProp = extListFromServer.getExtension(ExtensionManager.IN_CALL_SIGNAL_EXT_ID) != null;
        String opType = (String) params.get(ExtProcParamKey.EXT_OP_TYPE);
        String enforceExtProp = AppSDKConfig.Key.sendInCallState.name();
        ExtensionMode opMode = ExtensionConfigHelper.getConfigExtensionMode(context, enforceExtProp, opType);

        switch (opMode) {
            case always:
            case silently:
                pending = true;
                break;
            case requested:
                if (requestProp) {
                    pending = true;
                }
                break;
        }
    }
}
