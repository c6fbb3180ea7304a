/*
 * Abstract source of method screens, groups, titles, icons and instructions, with one shared
 * instance: getInstance installs a DefaultMethodUIFactory the first time, and setInstance replaces
 * it. The string constants are adaptive method types; EMAIL_OTP_SMS_OTP is the joinTypes form of a
 * two-type group. The ActivityProxy overload of createMethodUI delegates to the deprecated
 * Activity overload, which throws unless overridden, so a subclass must override one of them.
 * getGroups must return mutable lists, because LeastChoice removes members and appends groups.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;

import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

public abstract class MethodUIFactory {

    public static final String PHOTO_ID = "Photo ID";

    public static final String FIDO_AUTH = "FIDO Auth";
    public static final String FIDO_OOB_AUTH = "FIDO OOB Auth";
    public static final String EXTERNAL_AUTH = "External Auth";

    public static final String SMS_OTP = "SMS OTP";

    public static final String EMAIL_OTP = "Email OTP";
    public static final String EMAIL_OTP_SMS_OTP = "Email OTP|SMS OTP";

    public static enum Operation {Reg, Auth, Trans }

    /**
     * Null until getInstance or setInstance sets it; after setInstance(null) the next getInstance
     * installs the default again.
     */
    public static MethodUIFactory instance;

    /*
        Method returns list of hierarchical groups of methods.
     */
    public abstract List<List<AdaptiveMethod>> getGroups();

    public abstract boolean isSupported(String type);

    @Deprecated
    public IMethodUI createMethodUI(Activity activity, String name, HashMap<String, String> params) {
        // Throws unless a subclass overrides it.
        throw new UnsupportedOperationException();
    }
    public IMethodUI createMethodUI(ActivityProxy activityProxy, String name, HashMap<String, String> params, SessionData sessionData) {
        // Uses the proxy's worker activity and does not pass sessionData on.
        return createMethodUI(activityProxy.getWorkerActivity(), name, params);
    }

    public abstract String getIcon(String type, String subType, Context context);

    public static synchronized MethodUIFactory getInstance() {
        // Synchronized, so concurrent first calls install one default instance.
        if (instance == null)
            setInstance(new DefaultMethodUIFactory());
        return instance;
    }

    public static void setInstance(MethodUIFactory methodUIFactory) {
        instance = methodUIFactory;
    }

    @Deprecated
    public abstract String getTitle(String type, Operation operation, Context context);

    /**
     * MethodNameUtils passes the joinTypes key as type and the group's first method name as
     * subType.
     */
    public abstract String getTitle(String type, String subType, Operation operation, Context context);

    public abstract String getInstructions(String type, Context context);
}
