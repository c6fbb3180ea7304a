/*
 * Finds installed apps that handle FIDO UAF operations, either as activities reached through an
 * intent action or as services bound through a service action, matched by MIME type.
 * queryResolveInfos builds the intent and asks the package manager. getIntentApps and
 * getServiceApps apply an optional configured client package and then drop packages with two fixed
 * name prefixes. removeAidlApps and removeUserApps then prune a caller's activity list in place,
 * dropping apps that also expose the service action or apps without the system flag.
 */
package com.dorrotro.android.uaf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppFinder {
    public static final String INTENT_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";
    public static final String MIME_TYPE_ASM = "application/fido.uaf_asm+json";
    public static final String MIME_TYPE_CLIENT = "application/fido.uaf_client+json";
    public static final String SERVICE_ACTION = "org.fidoalliance.aidl.FIDO_OPERATION";
    public final Context context;
    public final String mimeType;

    public AppFinder(Context context, String mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    /**
     * With no package name the intent matches by MIME type; with one it targets only that package
     * and no type is set, so the MIME filter no longer applies. For example, customClient "x.y"
     * yields every handler of the action inside x.y.
     */
    public final List queryResolveInfos(String action, String packageName) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (packageName == null) {
            intent.setType(this.mimeType);
        } else {
            intent.setPackage(packageName);
        }
        List queryIntentServices;
        // Only the two action constants are accepted, and any other action throws
        // IllegalArgumentException. A null result becomes an empty list so callers can iterate
        // without a null check.
        if (action.equals(SERVICE_ACTION)) {
            queryIntentServices = this.context.getPackageManager().queryIntentServices(intent, 64);
        } else if (action.equals(INTENT_ACTION)) {
            queryIntentServices = this.context.getPackageManager().queryIntentActivities(intent, 64);
        } else {
            throw new IllegalArgumentException("unexpected action");
        }
        return queryIntentServices == null ? new ArrayList() : queryIntentServices;
    }

    public List<ResolveInfo> getIntentApps() {
        String str = null;
        // The customClient override applies only when this finder looks for client apps, not ASM
        // apps.
        if (MIME_TYPE_CLIENT.equals(this.mimeType) && AppSDKConfig.getInstance(this.context).get(AppSDKConfig.Key.customClient) != null) {
            str = AppSDKConfig.getInstance(this.context).get(AppSDKConfig.Key.customClient).getAsString();
        }
        List<ResolveInfo> queryResolveInfos = queryResolveInfos(INTENT_ACTION, str);
        if (!queryResolveInfos.isEmpty()) {
            Iterator<ResolveInfo> it = queryResolveInfos.iterator();
            while (it.hasNext()) {
                String packageName = it.next().activityInfo.packageName;
                // Removes packages whose names begin with either prefix; removing through the
                // iterator avoids a ConcurrentModificationException during the walk.
                if (packageName.startsWith("com.samsung.") || packageName.startsWith("com.sec.")) {
                    it.remove();
                }
            }
        }
        return queryResolveInfos;
    }

    public List<ResolveInfo> getServiceApps() {
        String str = null;
        if (MIME_TYPE_CLIENT.equals(this.mimeType) && AppSDKConfig.getInstance(this.context).get(AppSDKConfig.Key.customClient) != null) {
            str = AppSDKConfig.getInstance(this.context).get(AppSDKConfig.Key.customClient).getAsString();
        }
        List<ResolveInfo> queryResolveInfos = queryResolveInfos(SERVICE_ACTION, str);
        if (!queryResolveInfos.isEmpty()) {
            Iterator<ResolveInfo> it = queryResolveInfos.iterator();
            while (it.hasNext()) {
                // Service queries fill serviceInfo rather than activityInfo, so the package name
                // is read from there.
                String packageName = it.next().serviceInfo.packageName;
                if (packageName.startsWith("com.samsung.") || packageName.startsWith("com.sec.")) {
                    it.remove();
                }
            }
        }
        return queryResolveInfos;
    }

    /**
     * Drops from the given activity list every entry whose package also answers the service
     * action, so an app that can be bound as a service is not offered again as an activity.
     * Entries in the list must carry activityInfo.
     */
    public void removeAidlApps(List<ResolveInfo> list) {
        for (ResolveInfo next : getServiceApps()) {
            String str = next.serviceInfo.applicationInfo.packageName;
            Iterator<ResolveInfo> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().activityInfo.applicationInfo.packageName.equals(str)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Keeps only entries whose application has the system flag set. activityInfo is read when
     * present and serviceInfo otherwise, so the list may mix activity and service results.
     */
    public void removeUserApps(List<ResolveInfo> list) {
        Iterator<ResolveInfo> it = list.iterator();
        while (it.hasNext()) {
            ResolveInfo next = it.next();
            ActivityInfo activityInfo = next.activityInfo;
            // flag 1 is ApplicationInfo.FLAG_SYSTEM
            if (((activityInfo != null ? activityInfo.applicationInfo : next.serviceInfo.applicationInfo).flags & 1) == 0) {
                it.remove();
            }
        }
    }
}
