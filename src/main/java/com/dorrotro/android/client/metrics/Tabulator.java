package com.dorrotro.android.client.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;

/**
 * Process-wide metric store. Each metric is kept in memory and persisted as a JSON string under
 * its key in the "MetricData" preferences.
 */
public class Tabulator {

    public static final  String PREF_NAME = "MetricData";
    public static final  String TAG       = "Tabulator";
    public static final  String KEY_UNIT  = "unit";
    private static Tabulator mInstance;

    private Config               mConfig;
    private SharedPreferences    mPreferences;
    /**
     * Keyed by metric key plus thread id, so threads timing the same metric do not collide. The
     * lock guards only this map.
     */
    private final Map<String, Long>         timersMap = new TreeMap<>();
    private final Semaphore                 lock      = new Semaphore(1);
    private final HashMap<String, MetricSet> mMetrics  = new HashMap<>();

    /**
     * Private Singleton
     */
    private Tabulator() {
    }

    public static synchronized Tabulator getInstance() {
        if (mInstance == null) {
            mInstance = new Tabulator();
        }
        return mInstance;
    }

    /**
     * Update specific metric upon a timed based occasion
     *
     * @param context The tabulator context
     * @param key     The metric identifier
     * @param value   The time period of the occasion
     */
    public synchronized void updateMetric(Context context, String key, long value) {
        // Must run before getMetricSet, which reads mConfig and mPreferences.
        initConfig(context);
        MetricSet metric = getMetricSet(key);
        metric.addTimedValue(value);
        store(key, metric);
    }


    /**
     * Update specific metric upon a non timed based occasion/s
     *
     * @param context The tabulator context
     * @param key     The metric identifier
     */
    public synchronized void updateMetric(Context context, String key) {
        initConfig(context);
        MetricSet metric = getMetricSet(key);
        metric.incrementCount();
        store(key, metric);
    }


    /**
     * Get metric object
     *
     * @param key The metric's key
     * @return The metric object
     */
    private MetricSet getMetricSet(String key) {
        MetricSet metricSet;
        // After the first load the in-memory set is the source; preferences are only written.
        if (mMetrics.containsKey(key)) {
            metricSet = mMetrics.get(key);
        } else {
            metricSet = retrieve(key);
            // Nothing stored: start a new set with one empty bucket.
            if (metricSet == null) {
                metricSet = new MetricSet();
            }
            mMetrics.put(key, metricSet);
        }
        // Shifting first makes the new value land in the current unit's bucket.
        if (metricSet.shiftWindow(mConfig.unit, mConfig.count)) {
            // The time window was shifted, persist the updated metric.
            store(key, metricSet);
        }
        return metricSet;
    }


    /**
     * Initialize configuration values if they are not loaded yet
     *
     * @param context The tabulated context.
     */
    private void initConfig(Context context) {
        // Loaded once per instance. Later changes to metricConfig are not seen by this singleton.
        if (mConfig == null) {
            mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            JsonElement elem = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.metricConfig);
            mConfig = new Gson().fromJson(elem, Config.class);
            // A missing metricConfig means one daily bucket.
            if (mConfig == null) {
                mConfig = new Config(MetricSet.TimeUnit.DAY, 1);
            }
        }
    }


    /**
     * Retrieve a stored metric object.
     *
     * @param key The metric's key
     * @return The metric object
     */
    private MetricSet retrieve(String key) {
        String value = mPreferences.getString(key, "");
        return new Gson().fromJson(value, MetricSet.class);
    }


    /**
     * Store value for the specified metric
     *
     * @param key   The metric's key
     * @param value The metric's value
     */
    private void store(String key, MetricSet value) {
        // apply writes to disk asynchronously.
        mPreferences.edit().putString(key, value.toString()).apply();
    }


    public void startTimer(String key) {
        String timerKey = key + "#" + Thread.currentThread().getId();
        boolean skipTimer = true;

        try {
            lock.acquire();
        } catch (InterruptedException e) {
            Logger.w(TAG, "Failed to acquire the semaphore");
            return;
        }

        try {
            // A second start for the same key on the same thread is ignored and keeps the first
            // start time, e.g. a nested call.
            if (!timersMap.containsKey(timerKey)) {
                timersMap.put(timerKey, System.currentTimeMillis());
                skipTimer = false;
            }
        } finally {
            lock.release();
        }

        Logger.i(TAG, String.format(Locale.getDefault(), "%s: %s", key, (skipTimer ? "skipped (recursion?)" : "...")));
    }


    /**
     * Stops the timer for the given key.
     *
     * @param key  The key of the timed metric
     * @return Delta in milis since the timer was started, or -1 if no timer was running
     */

    public long endTimer(String key) {
        long diff = -1;
        String timerKey = key + "#" + Thread.currentThread().getId();

        try {
            lock.acquire();
        } catch (InterruptedException e) {
            Logger.w(TAG, "Failed to acquire the semaphore");
            return diff;
        }

        try {
            if (timersMap.containsKey(timerKey)) {
                // remove reads and clears the start time together, so each start is ended at most
                // once.
                diff = System.currentTimeMillis() - timersMap.remove(timerKey);
            }
        } finally {
            lock.release();
        }

        if (diff != -1) {
            Logger.i(TAG, String.format(Locale.getDefault(), "%s: %dms", key, diff));
        }

        return diff;
    }


    /**
     * Get last time metrics as JSON Dictionary, where the key is the metric identifier, and the value is an array of metuc valueS.
     *
     * @param context The tabulator context
     */
    public synchronized JsonObject getReport(Context context) {
        initConfig(context);
        JsonObject report = new JsonObject();
        report.addProperty(KEY_UNIT, mConfig.unit.value);
        // Every entry in the preferences file is read as a metric JSON string.
        Map<String, ?> map = mPreferences.getAll();
        for (Map.Entry<String, ?> metricEntry : map.entrySet()) {
            MetricSet metric = new Gson().fromJson((String) metricEntry.getValue(), MetricSet.class);
            if (metric == null) {
                continue;
            }
            // Shifting here ages out stale buckets even for metrics not updated recently.
            if (metric.shiftWindow(mConfig.unit, mConfig.count)) {
                // The time window was shifted, persist the updated metric.
                store(metricEntry.getKey(), metric);
            }
            JsonArray metricValueList = metric.getRecentValues(mConfig.count);
            // Metrics holding only exception values are left out of the report.
            if (metricValueList != null) {
                report.add(metricEntry.getKey(), metricValueList);
            }
        }
        return report;
    }


    /**
     * Update a time based metric with the value that was calculated for it.
     *
     * @param context The tabulator context
     * @param key     The metric's key
     */
    public long updateMetricTime(Context context, String key) {
        long diff = endTimer(key);
        // A metric is recorded only if a timer was running for this key on this thread.
        if (diff != -1) {
            updateMetric(context, key, diff);
        }
        return diff;
    }


    /**
     * Metric configuration object
     */

    public static class Config {
        /**
         * Read from the metricConfig JSON fields "unit" and "count". The unit must be an enum
         * name: DAY, WEEK or MONTH.
         */
        final MetricSet.TimeUnit unit;
        final int                count;

        public Config(MetricSet.TimeUnit mUnit, int count) {
            this.unit = mUnit;
            this.count = count;
        }
    }
}
