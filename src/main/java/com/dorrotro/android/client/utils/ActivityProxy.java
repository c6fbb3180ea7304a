package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import com.dorrotro.android.client.utils.ActivityResultObserver;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * The proxy object which represents an Activity from the Worker or from App Context.
 * <p>
 * Commands are posted to the Worker Activity and the calling thread waits for their result.
 * <p>
 * {@link #createFromAppContext(Context, boolean)} creates the proxy from an app Context.
 */
public class ActivityProxy {
    /**
     * Registered proxies keyed by hashCode(), guarded by the class lock. The key travels in the
     * "AP_HASHCODE" intent extra and in saved state.
     */
    public static final HashMap proxies = new HashMap();

    /**
     * Finds ActivityProxy from its hash.
     *
     * @param hash the hash code of the ActivityProxy
     * @return the ActivityProxy object
     */
    public static ActivityProxy findProxy(int hash) {
        synchronized (ActivityProxy.class) {
            return (ActivityProxy) proxies.get(hash);
        }
    }

    /**
     * Creates an ActivityProxy object and starts the Worker Activity from an app Activity which was specified by the {@code Activity activity}.
     *
     * @param activity the Activity from which new Worker Activity should be started
     * @return the ActivityProxy object
     */
    public static ActivityProxy createFromActivity(Activity activity) {
        if (activity != null) {
            Logger.i("ActivityProxy", "ActivityProxy starts new Worker Activity. Was created from: " + activity.getClass().getName());
            // Registered in the constructor, so the hash is in the map before the Worker Activity
            // can look it up.
            ActivityProxy activityProxy = new ActivityProxy(activity, true);
            Intent workerIntent = new Intent(activity, WorkerActivity.class);
            workerIntent.putExtra("AP_HASHCODE", activityProxy.hashCode());
            activity.startActivity(workerIntent);
            return activityProxy;
        } else {
            throw new IllegalArgumentException("Activity is required");
        }
    }

    /**
     * Creates an ActivityProxy object from an app Context which is specified by {@code Context context}.
     *
     * @param context     an app context, preferable {@code getApplicationContext()}
     * @param singlePhase defines whether a Worker Activity is used:
     *                    - <code>true</code> - a new Worker Activity is started in a new task; it can be finished with {@link #finish()}.
     *                    - <code>false</code> - no Worker Activity is started; target Activities are started directly from the context.
     * @return the ActivityProxy object
     */
    public static ActivityProxy createFromAppContext(Context context, boolean singlePhase) {
        if (context == null) {
            throw new IllegalArgumentException("Context is required");
        }

        // With singlePhase false the proxy is neither activity-backed nor registered.
        // executeInActivity() then always throws, and startActivity() uses the app context.
        ActivityProxy activityProxy = new ActivityProxy(context, singlePhase);
        // Starts the Worker Activity in a new task.
        if (singlePhase) {
            Intent workerIntent = new Intent(context, WorkerActivity.class);
            workerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            workerIntent.putExtra("AP_HASHCODE", activityProxy.hashCode());
            context.startActivity(workerIntent);
            // Only this path keeps an intent; the Context constructor leaves it null.
            activityProxy.intent = workerIntent;
            Logger.i("ActivityProxy", "ActivityProxy starts new Worker Activity. Was created from the context");
        }
        return activityProxy;
    }

    /**
     * Finds ActivityProxy from an Activity (from the Worker Activity).
     *
     * @param activity the Activity which is the source of the ActivityProxy
     * @return the related ActivityProxy object
     */
    public static ActivityProxy find(Activity activity) {
        ActivityProxy proxy = null;
        try {
            // Any Activity other than WorkerActivity yields null.
            WorkerActivity workerActivity = (WorkerActivity) activity;
            proxy = workerActivity.getActivityProxy();
        } catch (ClassCastException ignored) {
        }
        return proxy;
    }

    /**
     * Three cases. A hash in the intent must be registered, or the Activity is finished. A hash
     * only in saved state is looked up, and null is returned without finishing. With neither, a
     * new non-owning proxy wraps this Activity.
     */
    public static ActivityProxy onActivityCreate(AppCompatActivity activity, Bundle savedInstanceState) {
        ActivityProxy activityProxy = null;
        int hash = activity.getIntent().getIntExtra("AP_HASHCODE", 0);
        if (hash != 0) {
            activityProxy = findProxy(hash);
            if (activityProxy == null) {
                Logger.i("ActivityProxy", "Activity Proxy is not present in the hashmap. Finish Worker Activity.");
                activity.finish();
                return null;
            }
        } else if (savedInstanceState != null) {
            // Written by onActivitySaveSate().
            hash = savedInstanceState.getInt("AP_HASHCODE", 0);
            activityProxy = findProxy(hash);
            if (activityProxy == null) {
                Logger.i("ActivityProxy", "Activity Proxy is not present in the hashmap.");
                return null;
            }
        }

        if (activityProxy == null) {
            // ownsActivity false, so finish() does nothing for this proxy. The constructor
            // registers it.
            activityProxy = new ActivityProxy(activity, false);
        }

        Logger.i("ActivityProxy", "ActivityProxy will use Activity: " + activity.getClass().getName());
        activityProxy.getLiveData().observe(activity, new ActivityResultObserver(2, activity));
        return activityProxy;
    }

    public final MutableLiveData liveData = new MutableLiveData();
    public final Semaphore resultSemaphore = new Semaphore(0, true);
    public final boolean activityBacked;
    public final boolean ownsActivity;
    public final Context applicationContext;
    public final ComponentName callingActivity;
    public final String callingPackage;
    public final Uri referrer;
    public final String refAppPackage;
    public Object result;
    public Intent intent;
    public boolean finished = false;
    public ActivityLifeCycleListener listener;

    public ActivityProxy(Context context, boolean ownsActivity) {
        // From a context, activityBacked equals ownsActivity; with false there is no Activity to
        // run commands in.
        this.activityBacked = ownsActivity;
        this.ownsActivity = ownsActivity;
        this.applicationContext = context.getApplicationContext();
        callingPackage = null;
        callingActivity = null;
        intent = null;
        if (ownsActivity) {
            referrer = new Uri.Builder().scheme("android-app").authority(context.getPackageName()).build();
            refAppPackage = context.getPackageName();
            register();
        } else {
            referrer = null;
            refAppPackage = null;
        }
    }

    public ActivityProxy(Activity activity, boolean ownsActivity) {
        this.activityBacked = true;
        this.ownsActivity = ownsActivity;
        applicationContext = activity.getApplicationContext();
        callingPackage = activity.getCallingPackage();
        callingActivity = activity.getCallingActivity();
        intent = activity.getIntent();
        referrer = activity.getReferrer();
        String referrerPackage = null;
        try {
            // Reads the private mReferrer field by reflection. On failure refAppPackage stays null
            // and only a log line is written.
            Field field = Activity.class.getDeclaredField("mReferrer");
            field.setAccessible(true);
            referrerPackage = (String) field.get(activity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.i("ActivityProxy", "Failed to get refAppPackage");
        }
        this.refAppPackage = referrerPackage;
        register();
    }

    public final void register() {
        synchronized (ActivityProxy.class) {
            proxies.put(hashCode(), this);
        }
    }

    /**
     * Returns new Intent configured to start Activity inside the Activity Proxy.
     *
     * @param cls the Activity class
     * @return Intent which should be used in the {@code startActivity()}
     */
    public Intent createIntent(Class<?> cls) {
        return (Intent) executeInActivity(new StartActivityCommand(this, cls, 0));
    }

    /**
     * Starts the target Activity and waits for its result.
     * <p>
     * IN data is published for the target Activity together with the intent.
     *
     * @param <IN>   the type of IN data transferred together with request to the target Activity
     * @param <OUT>  the type of OUT data returned from the target Activity to the SDK
     * @param intent the intent which is used to launch the target Activity
     * @param data   the data passed to the target Activity
     * @return the result data from the target Activity
     */
    public <IN, OUT> OUT startActivityForResult(Intent intent, IN data) {
        // Published before the start so the target finds its entry in onActivityCreate().
        ActivityInOutParams activityInOutParams = ActivityInOutParams.publish(data, intent);
        startActivity(intent);
        return activityInOutParams.waitForResult();
    }

    /**
     * Starts target Activity.
     * <p>
     * If the ActivityProxy has no Activity (<code>singlePhase = false</code> in {@link #createFromAppContext(Context, boolean)}):
     * - start the target Activity directly with the context, <code>FLAG_ACTIVITY_NEW_TASK</code> and <code>FLAG_ACTIVITY_CLEAR_TOP</code> flags will be added to <code>intent</code>.
     * <p>
     * Otherwise:
     * - start the target Activity inside the Worker Activity.
     *
     * @param intent the parameter of the {@code startActivity()}
     */
    public void startActivity(Intent intent) {
        if (!activityBacked) {
            // Only taken without an Activity. NEW_TASK is added because the start comes from the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(intent);
        } else {
            executeInActivity(new StartActivityCommand(this, intent, 1));
        }
    }

    /**
     * Gets the application context.
     *
     * @return the application context
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Gets a reference to the {@link ComponentName} of the activity that called this Activity.
     *
     * @return ComponentName of the calling Activity
     */
    public ComponentName getCallingActivity() {
        return callingActivity;
    }

    /**
     * Returns the package of the app which has called this Activity. May return <code>null</code>.
     *
     * @return the package of the calling app
     */
    public String getCallingPackage() {
        return callingPackage;
    }

    /**
     * Gets the intent object of the Activity.
     *
     * @return the intent that was used to start the current Activity
     */
    public Intent getIntent() {
        return intent;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    /**
     * Gets the referring package, read from the {@code mReferrer} field of the {@code Activity}, or the own package name when created from the context.
     *
     * @return the referring package name
     */
    public String getRefAppPackage() {
        return refAppPackage;
    }

    /**
     * Gets the {@link Uri} referrer parameter for this Activity.
     *
     * @return the referrer Uri
     */
    public Uri getReferrer() {
        return referrer;
    }

    /**
     * Gets current activity. Blocks until the Activity runs the request.
     *
     * @return current Activity
     */
    public Activity getWorkerActivity() {
        // Blocks the calling thread until the Activity has run the command.
        return (Activity) executeInActivity(new ActivityResultCommand(this, 0));
    }

    /**
     * Checks whether the ActivityProxy has an Activity.
     *
     * @return {@code false} if the ActivityProxy was created from the Application Context without a Worker Activity
     */
    public boolean hasActivity() {
        return activityBacked;
    }

    public void onActivityDestroy(AppCompatActivity activity) {
        // Only a real finish, not a configuration change, drops the proxy. A recreated Activity
        // can still find it through saved state.
        if (activity.isFinishing() && !activity.isChangingConfigurations()) {
            finished = true;
            synchronized (ActivityProxy.class) {
                proxies.remove(hashCode());
            }
            // Passing an InterruptedException as the result makes a waiting executeInActivity()
            // throw instead of hanging.
            onResult(new InterruptedException("Activity destroyed"));
        }
        if (listener != null) {
            listener.onActivityDestroy(activity);
        }
    }

    public void onActivitySaveSate(Bundle outState) {
        outState.putInt("AP_HASHCODE", hashCode());
    }

    public void onResult(Object result) {
        // Set before release() so the thread acquiring the permit reads this value.
        this.result = result;
        liveData.postValue(null);
        resultSemaphore.release();
    }

    /**
     * Sets the destination class for an intent.
     * <pre>
     *     {@code Intent intent = new Intent();
     *     activityProxy.setIntentClass(intent, cls);}
     * </pre>
     *
     * @param intent the intent to configure
     * @param cls    the destination class for the intent
     */
    public void setIntentClass(Intent intent, Class<?> cls) {
        executeInActivity(new IntentClassCommand(this, intent, cls));
    }

    /**
     * Sets for ActivityProxy {@link ActivityLifeCycleListener}.
     *
     * @param listener the ActivityLifeCycleListener to listen the lifecycle events of the Activity, specified in ActivityProxy
     */
    public void setListener(ActivityLifeCycleListener listener) {
        this.listener = listener;
    }

    public Object executeInActivity(IActivityCommand command) {
        // The caller waits on a semaphore, so calling from the main thread would block it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Would block the Main thread");
        }

        Object result;
        // The lock lets only one command be in flight, since there is a single result slot and a
        // single semaphore.
        synchronized (this) {
            if (finished) {
                throw new IllegalStateException("Activity is finished");
            }
            if (!activityBacked) {
                throw new IllegalStateException("Activity Proxy was not converted from Activity");
            }
            liveData.postValue(command);

            try {
                resultSemaphore.acquire();
                result = this.result;
                // An InterruptedException result means onActivityDestroy() ended the Activity.
                if (result instanceof InterruptedException) {
                    throw (InterruptedException) result;
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException("ActivityProxy waiting thread interrupted", e);
            }
            // Cleared under the same lock so the next command never sees this result.
            this.result = null;
        }
        return result;
    }

    public void finish() {
        synchronized (this) {
            // Only a live proxy that owns its activity-backed Worker finishes it. The nested lock
            // in executeInActivity() is reentrant.
            if (finished || !activityBacked || !ownsActivity) {
                return;
            }
            executeInActivity(new ActivityResultCommand(this, 1));
        }
    }

    public interface IActivityCommand {
        void executeInActivity(Activity activity);
    }

    /**
     * A task run on the Worker Activity whose return value becomes the result of
     * {@link #executeInActivity(ActivityTask)}.
     */
    public interface ActivityTask {
        Object execute(Activity activity);
    }

    public Object executeInActivity(final ActivityTask task) {
        return executeInActivity(new IActivityCommand() {
            @Override
            public void executeInActivity(Activity activity) {
                onResult(task.execute(activity));
            }
        });
    }

    /**
     * A listener notified when the Activity is destroyed.
     */
    public interface ActivityLifeCycleListener {
        void onActivityDestroy(AppCompatActivity activity);
    }
}
