/*
 * Sends the report from Tabulator as the metrics extension. start sets pending from the configured
 * mode, the operation type and whether the server asked. finish runs only when pending is set: it
 * serializes the report as it stands at that moment with Gson, adds it, and clears pending.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;

import com.google.gson.Gson;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.HashMap;

public class MetricsExtProc implements IExtensionProcessor {

    public final Context context;
    public boolean pending;

    public MetricsExtProc(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params) {

        if (!pending) {
            return;
        }

        Gson gson = new Gson();
        extListToSend.addExtension(ExtensionManager.METRICS_EXT_ID, gson.toJson(Tabulator.getInstance().getReport(context)), false);

        pending = false;
    }

    @Override
    public void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {

        // Reset first so an earlier flag doesn't carry over. always and silently send whether or
        // not the server asked, requested sends only when it did, and never sends nothing.
        pending = false;
        boolean requestProp = extListFromServer.getExtension(ExtensionManager.METRICS_EXT_ID) != null;
        String opType = (String) params.get(ExtProcParamKey.EXT_OP_TYPE);
        String enforceExtProp = AppSDKConfig.Key.sendMetrics.name();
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
