/*
 * Passes an object to an Activity started by Intent and blocks the starter until that Activity
 * replies. publish stores the instance in a shared static map under its hash code and writes that
 * code into the Intent. The started Activity finds the entry through its own Intent, calls
 * onActivityCreate once and later calls setResult, and each of these releases one semaphore
 * permit. waitForResult takes the first permit within 2000 ms, then waits without limit for the
 * second, and removes the entry itself on timeout or interrupt.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The data exchange between the SDK and a target Activity. The caller waits until the target Activity starts and sets its result.
 *
 * @hide
 */
public class ActivityInOutParams {
    public static final String SDATA_HASHCODE = "SDATA_HASHCODE";

    /**
     * Maps Integer hash codes to instances; every access synchronizes on the map itself.
     */
    public static final HashMap pendingParams = new HashMap();

    public final Object data;
    public Object result = null;
    /**
     * Fair semaphore with no initial permits: the creation signal and the result each add one.
     */
    public final Semaphore responseSemaphore = new Semaphore(0, true);
    /**
     * Stops a second onActivityCreate for the same entry, such as after recreation, from releasing
     * an extra permit.
     */
    public boolean activityCreated = false;

    public ActivityInOutParams(Object data) {
        this.data = data;
    }

    public static ActivityInOutParams findParams(Activity activity) {
        synchronized (pendingParams) {
            int hashCode = activity.getIntent().getIntExtra(SDATA_HASHCODE, 0);
            return (ActivityInOutParams) pendingParams.get(hashCode);
        }
    }

    public static ActivityInOutParams removeParams(Activity activity) {
        synchronized (pendingParams) {
            int hashCode = activity.getIntent().getIntExtra(SDATA_HASHCODE, 0);
            return (ActivityInOutParams) pendingParams.remove(hashCode);
        }
    }

    public static <IN> IN getDataAndRemove(Activity activity) {
        ActivityInOutParams params = removeParams(activity);
        if (params != null) {
            return (IN) params.data;
        }
        return null;
    }

    public static <IN> IN getIncomingData(Activity activity) {
        ActivityInOutParams params = findParams(activity);
        if (params != null) {
            return (IN) params.data;
        }
        return null;
    }

    public static boolean onActivityCreate(Activity activity) {
        ActivityInOutParams params = findParams(activity);
        // With no published entry for this Intent, the Activity closes itself and the caller gets
        // false.
        if (params == null) {
            activity.finish();
            return false;
        } else if (params.activityCreated) {
            return false;
        } else {
            params.activityCreated = true;
            params.responseSemaphore.release();
            return true;
        }
    }

    public static <OUT> void setResult(Activity activity, OUT result) {
        // Removing first means a later setResult or lookup for this Activity finds nothing, so
        // only one result is delivered.
        ActivityInOutParams params = removeParams(activity);
        if (params != null) {
            params.result = result;
            params.responseSemaphore.release();
        }
    }

    public static <IN> ActivityInOutParams publish(IN data, Intent intent) {
        ActivityInOutParams params = new ActivityInOutParams(data);
        synchronized (pendingParams) {
            pendingParams.put(params.hashCode(), params);
        }
        intent.putExtra(SDATA_HASHCODE, params.hashCode());
        return params;
    }

    public <OUT> OUT waitForResult() {
        try {
            // The first permit comes from onActivityCreate; the 2000 ms bound applies only to the
            // Activity starting, not to its reply.
            if (!responseSemaphore.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                synchronized (pendingParams) {
                    pendingParams.remove(hashCode());
                }
                throw new IllegalStateException("The target Activity doesn't start within 2000ms");
            }
            responseSemaphore.acquire();
        } catch (InterruptedException e) {
            synchronized (pendingParams) {
                pendingParams.remove(hashCode());
            }
            throw new IllegalStateException("Failed to get the response from the target Activity", e);
        }

        return (OUT) result;
    }

}
