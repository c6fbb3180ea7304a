package com.dorrotro.android.client.metrics;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Buckets of one metric, newest at index 0, one per time unit. Gson persists the whole object,
 * including lastUpdate and isTimeBased.
 */
public class MetricSet {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    public static final long DAY_IN_MILIS   = 24 * 60 * 60 * 1000;
    private static final long WEEK_IN_MILIS  = 7 * DAY_IN_MILIS;

    private final ArrayList<Metric> metrics = new ArrayList<>();
    /**
     * Changed only when the window shifts, so it marks the unit of the newest bucket.
     */
    private long    lastUpdate  = Calendar.getInstance().getTimeInMillis();
    /**
     * Becomes true on the first timed value and never resets. It decides whether averages or
     * counts are reported.
     */
    private boolean isTimeBased = false;

    public MetricSet() {
        metrics.add(new Metric());
    }

    /**
     * Increment the counter for the metric
     */

    public final void incrementCount() {
        metrics.get(0).count++;
    }


    /**
     * Add a value for a time based metric, where 'value' is a time period.
     *
     * @param value The time period that will be added to this timed based metric.
     */
    public final void addTimedValue(long value) {
        metrics.get(0).count++;
        metrics.get(0).totalValue += value;
        isTimeBased = true;
    }


    /**
     * Get metric value for a specific time window index, from a list of known values
     *
     * @param index  The time window index of the value.
     * @param length The length of the value list.
     * @return value The value of the given time window, or exception value if the specific time window index is bigger than the known values list.
     */
    private long getMetricValue(int index, int length) {
        long value;
        // In case the iterated index is in range - count value for the specific time window index
        if (index < length) {
            if (isTimeBased) {
                // Average per event, e.g. count 4 with total 1000 gives 250. An empty bucket gives
                // -1 instead of dividing by zero.
                value = metrics.get(index).count != 0 ? metrics.get(index).totalValue / metrics.get(index).count : -1;
            } else {
                value = metrics.get(index).count;
            }
        }
        // The index isn't in the range of the known values - set to exception value
        else {
            // Buckets past the list report the same value an empty bucket would: -1 for timed
            // metrics, 0 for counts.
            value = isTimeBased ? -1 : 0;
        }
        return value;
    }

    /**
     * Get the amount of time units elapsed from January 1970 till the given time
     *
     * @param time The given time as milis since January 1970
     * @param unit The time units (DAY, WEEEK or MONTH) by which to count the elapsed time
     * @return The amount of given time units between January 1970 till the given time
     */
    private int getUnitsCount(long time, TimeUnit unit) {
        switch (unit) {
            case DAY:
                return (int) (time / DAY_IN_MILIS);
            case WEEK:
                // Epoch day 0 is a Thursday. Adding 3 days puts week boundaries on Mondays in UTC,
                // e.g. day 3 gives 6/7 = 0 and day 4 gives 7/7 = 1.
                return (int) ((time + 3 * DAY_IN_MILIS) / WEEK_IN_MILIS);
            case MONTH:
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // Uses the default time zone, e.g. March 1971 gives 1*12 + 2 = 14.
                return (cal.get(Calendar.YEAR) - 1970) * 12 + cal.get(Calendar.MONTH);
            default:
                return 0;
        }
    }


    /**
     * Shift the time window of the metric, either by adding new buckets or clearing the bucket list
     *
     * @param window The time unit upon which the new time window is aligned
     * @param max    The number of time units within the new time window
     * @return true if the time window was shifted.
     */
    public final boolean shiftWindow(TimeUnit window, int max) {
        boolean shifted = false;
        long time = System.currentTimeMillis();
        // Counts unit boundaries crossed, not elapsed time, so 23:59 to 00:01 UTC is one day. If
        // the clock went back, the result is negative: no bucket is added but lastUpdate still
        // moves.
        int elapsed = getUnitsCount(time, window) - getUnitsCount(lastUpdate, window);
        if (elapsed != 0) {
            // A gap as long as the window leaves no old bucket in range, so it restarts with one
            // empty bucket.
            if (elapsed >= max) {
                metrics.clear();
                metrics.add(new Metric());
            } else {
                for (int i = 0; i < elapsed; i++) {
                    // Each elapsed unit pushes an empty bucket in front. The oldest is dropped
                    // once the list exceeds max.
                    metrics.add(0, new Metric());
                    if (metrics.size() > max) {
                        metrics.remove(metrics.size() - 1);
                    }
                }
            }
            lastUpdate = time;
            shifted = true;
        }
        return shifted;
    }


    /**
     * Returns a list of all recent values of metric
     *
     * @param count Number of metric entries to use to calculate the resulting list of metrics
     * @return List of metric entries, or null if all entries hold the exception value.
     */
    public final JsonArray getRecentValues(int count) {
        int metricSetLength = metrics.size();
        JsonArray values = new JsonArray();
        // Always yields exactly count entries, padding past the stored buckets.
        for (int i = 0; i < count; i++) {
            values.add(getMetricValue(i, metricSetLength));
        }
        long exceptionValue = isTimeBased ? -1 : 0;
        int i = 0;
        // Null only when every entry holds the exception value, e.g. counts [0,0,0].
        while (i < values.size() && values.get(i).getAsLong() == exceptionValue) {
            i++;
        }
        if (i == values.size()) {
            values = null;
        }
        return values;
    }

    public JsonElement toJson() {
        return new Gson().toJsonTree(this);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


    /**
     * Time unit enumeration
     */
    public enum TimeUnit {
        DAY("daily"),
        WEEK("weekly"),
        MONTH("monthly");

        final String value;

        TimeUnit(String value) {
            this.value = value;
        }
    }
}
