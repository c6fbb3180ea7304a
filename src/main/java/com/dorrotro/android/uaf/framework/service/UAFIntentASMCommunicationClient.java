package com.dorrotro.android.uaf.framework.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.fido.android.framework.service.Mfac;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.mfac.ASMCommunicationClientRequest;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.uaf.AppFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * ASM channel to ASM apps that take requests by intent (FIDO UAF ASM API, Android intent binding):
 * action org.fidoalliance.intent.FIDO_OPERATION, type application/fido.uaf_asm+json, the request in
 * the "message" extra and the response in the "message" extra of the result. This app's own ASM is
 * left to the local channel. Needs the operation's activity to start the ASM from.
 */
public class UAFIntentASMCommunicationClient implements ICommunicationClient {
    private static final String TAG = "UAFIntentASMCommunicationClient";

    @Override
    public String[] getServiceModuleList(String protocol) {
        Context context = Mfac.Instance().getContext();
        AppFinder finder = new AppFinder(context, AppFinder.MIME_TYPE_ASM);
        List<ResolveInfo> apps = finder.getIntentApps();
        if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean()) {
            finder.removeUserApps(apps);
        }
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : apps) {
            String pkg = info.activityInfo.applicationInfo.packageName;
            if (!pkg.equals(context.getPackageName()) && !packages.contains(pkg)) {
                packages.add(pkg);
            }
        }
        return packages.toArray(new String[0]);
    }

    @Override
    public long sendRequest(String mid, String mtid, Object pRequest, ICommunicationClientResponse callback) {
        ASMCommunicationClientRequest request = (ASMCommunicationClientRequest) pRequest;
        ActivityProxy activityProxy = request.activityProxy;
        if (activityProxy == null) {
            callback.onError("An activity is required to call an ASM by intent");
            return 0;
        }
        Intent asmIntent = new Intent(AppFinder.INTENT_ACTION);
        asmIntent.setType(AppFinder.MIME_TYPE_ASM);
        asmIntent.setPackage(mid);
        asmIntent.putExtra("message", request.sRequest);

        Intent helper = new Intent(activityProxy.getApplicationContext(), ResultActivity.class);
        Logger.i(TAG, "Sending request to ASM app " + mid);
        String response = activityProxy.startActivityForResult(helper, asmIntent);
        callback.onResponse(null, response);
        return 0;
    }

    @Override
    public void postRequest(String protocol, String message, Object responseData) {
    }

    @Override
    public void removeRequest(long commContext) {
    }

    /** No-op: sendRequest returns after the ASM has answered. */
    @Override
    public void waitForResponse(long commContext) {
    }

    /**
     * Starts the ASM intent it is given and hands the "message" extra of the ASM's result back to
     * the waiting request (null when the ASM gave none or was left).
     */
    public static class ResultActivity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (ActivityInOutParams.onActivityCreate(this)) {
                Intent asmIntent = ActivityInOutParams.getIncomingData(this);
                try {
                    startActivityForResult(asmIntent, 1);
                } catch (RuntimeException e) {
                    Logger.e(TAG, "Cannot start the ASM", e);
                    finish();
                    ActivityInOutParams.setResult(this, null);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            finish();
            ActivityInOutParams.setResult(this, data == null ? null : data.getStringExtra("message"));
        }

        @Override
        public void onDestroy() {
            // Left without an answer: the request gets no response.
            ActivityInOutParams.setResult(this, null);
            super.onDestroy();
        }
    }
}
