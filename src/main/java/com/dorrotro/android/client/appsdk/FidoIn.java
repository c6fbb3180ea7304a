package com.dorrotro.android.client.appsdk;

import android.app.Activity;

import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.List;
import java.util.Map;

/**
 * One request to a protocol SDK: the intent type (UAF: DISCOVER, CHECK_POLICY, UAF_OPERATION), the
 * FIDO request message and the caller's options and activity.
 */
public class FidoIn {
    public String uafIntent;
    public String fidoRequest;
    public boolean checkPolicyOnly;
    public boolean remote;
    public Map<String, String> channelBindings;
    public String origin;
    public transient IExtensionList extensions;
    public String userName;
    public String userDisplayName;
    public boolean sharedPasskeyEnabled;
    public boolean preferImmediatelyAvailableCredentials;
    public boolean fallbackToOlderFido2APIs;
    public List<String> credentialAvailability;

    private transient ActivityProxy callerActivityProxy;
    private transient Activity callerActivity;
    private transient boolean proxyReleased = true;

    /** Uses the caller's proxy; it stays the caller's, finishActivity does not finish it. */
    public FidoIn setCallerActivityProxy(ActivityProxy callerActivityProxy) {
        this.callerActivityProxy = callerActivityProxy;
        return this;
    }

    /** Uses the caller's activity; a proxy is created from it when first needed. */
    public FidoIn setCallerActivity(Activity callerActivity) {
        this.callerActivity = callerActivity;
        return this;
    }

    /** The caller's proxy, or one created from the caller's activity (null without either). */
    public ActivityProxy getCallerActivityProxy() {
        if (callerActivityProxy == null && callerActivity != null) {
            proxyReleased = false;
            callerActivityProxy = ActivityProxy.createFromActivity(callerActivity);
        }
        return callerActivityProxy;
    }

    /** Finishes a proxy that getCallerActivityProxy created; repeated calls do nothing. */
    public void finishActivity() {
        if (proxyReleased) {
            return;
        }
        callerActivityProxy.finish();
        callerActivityProxy = null;
        proxyReleased = true;
    }
}
