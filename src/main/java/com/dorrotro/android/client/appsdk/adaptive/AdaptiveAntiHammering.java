/*
 * Keeps a per-type count of failed attempts and the time of the latest counted failure, and
 * derives a BASELINE, PROBATION or LOCKOUT state from that count. Each type string names its own
 * SharedPreferences file, so counters for different types never mix. Callers are expected to ask
 * getLockedState first and call incrementFailedCount only when no lockout is left, because
 * incrementing while in LOCKOUT throws. The three policy values live in memory on the shared
 * singleton, so they must be set before the stored state is read.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import app.core.TimeProviderImpl;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotro.android.client.utils.IAntiHammeringCallback;

import java.util.List;

public class AdaptiveAntiHammering {

    /**
     * Clock used for every stored failure time and every elapsed-time check, so all periods are in
     * this provider's units.
     */
    public final TimeProviderImpl timeProvider = new TimeProviderImpl(20);

    /**
     * A stored count at or above this value means LOCKOUT; a count from 1 up to this value minus
     * one means PROBATION.
     */
    protected int mMaxFalseAttempts = 3;
    /**
     * Zero turns off both expiry of a probation count and recording of its start time.
     */
    protected long mProbationPeriod = 0;
    /**
     * Zero means a lockout is not kept: the count is cleared as soon as it reaches the limit.
     */
    protected long mLockoutPeriod = 0;
    public final Context context;
    public static AdaptiveAntiHammering instance;

    public AdaptiveAntiHammering(Context context, List<AdaptiveMethod> methods) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their arguments. The application context is
     * kept so the singleton does not hold an activity.
     */
    public static synchronized AdaptiveAntiHammering getInstance(Context context, List<AdaptiveMethod> methods) {
        if (instance == null) {
            instance = new AdaptiveAntiHammering(context.getApplicationContext(), methods);
        }
        return instance;
    }

    public void setProbationPeriod(long probationPeriod) {
        mProbationPeriod = probationPeriod;
    }


    public void setMaxFalseAttemptsCount(int count) {
        mMaxFalseAttempts = count;
    }

    public void setLockoutPeriod(int period) {
        mLockoutPeriod = period;
    }

    public final void clearAttempts(String type) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        preferences.edit().remove("attempts_count").apply();
        preferences.edit().remove("fails_time").apply();
    }

    /**
     * Returns how much lockout time is left, or 0. For example, with a period of 300, a failure
     * stored at 1000 and a current time of 1100, it returns 300 - 100 = 200. Once the time has run
     * out, the count is reset to 0 so the state falls back to BASELINE. The stored time is left as
     * it is.
     */
    public long getLockedState(String type) {
        long left = 0;
        // The period is known only once the config is applied, so a stored lockout is checked
        // here: a lockout without a lockout period is cleared.
        State state = getState(type);
        if (state == State.LOCKOUT && mLockoutPeriod == 0) {
            clearAttempts(type);
        } else if (state == State.LOCKOUT) {
            long failedTime = getFailedTime(type);
            left = mLockoutPeriod - (timeProvider.getCurrentTime() - failedTime);

            if (left <= 0) {
                setFailedAttempts(0, type);
                left = 0;
            }
        }
        return left;
    }

    public final State getState(String type) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        int failedCount = preferences.getInt("attempts_count", 0);
        if (failedCount >= mMaxFalseAttempts) {
            return State.LOCKOUT;
        } else if (failedCount > 0)
            return State.PROBATION;
        return State.BASELINE;
    }

    /**
     * Records one failure and returns true only when this failure starts a lockout. With a maximum
     * of 3 and a count of 2 inside probation, the count becomes 3, the state becomes LOCKOUT, and
     * the method returns true.
     */
    public boolean incrementFailedCount(String type) {
        State state = getState(type);
        switch (state) {
            case BASELINE: {
                setFailedAttempts(1, type);
                if (mProbationPeriod != 0) {
                    setFailedTime(timeProvider, type);
                }
                break;
            }
            case PROBATION: {
                // A probation older than its period starts over at count 1 instead of moving
                // toward lockout.
                if ((mProbationPeriod != 0) && (timeProvider.getCurrentTime() - getFailedTime(type)) > mProbationPeriod) {
                    setFailedAttempts(1, type);
                    setFailedTime(timeProvider, type);
                } else {
                    SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
                    int failedCount = preferences.getInt("attempts_count", 0);
                    setFailedAttempts(failedCount + 1, type);
                }
                // The state is read again so the new count is compared with the limit.
                State countState = getState(type);
                if (countState == State.LOCKOUT) {
                    if (mLockoutPeriod != 0) {
                        setFailedTime(timeProvider, type);
                    } else {
                        clearAttempts(type);
                    }
                    return true;
                }
                break;
            }
            case LOCKOUT: {
                throw new IllegalArgumentException("Lockout state was not checked");
            }
        }
        return false;
    }

    public long getFailedTime(String type) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        return preferences.getLong("fails_time", 0);
    }

    public void setFailedTime(IAntiHammeringCallback.ITimeProvider time, String type) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        preferences.edit().putLong("fails_time", time.getCurrentTime()).apply();
    }

    public void setFailedAttempts(int count, String type) {
        SharedPreferences preferences = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        preferences.edit().putInt("attempts_count", count).apply();
    }


    public enum State {
        BASELINE,
        PROBATION,
        LOCKOUT
    }
}
