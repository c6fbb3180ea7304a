/*
 * Base for anti-hammering counters. Subclasses store failed attempts and lock state through the
 * abstract methods, while this class holds the configured limits. Defaults are three false
 * attempts and probation and lockout periods of zero milliseconds, each changeable through chained
 * setters. The time provider is static, so setTimeProvider affects every instance.
 */
package com.dorrotro.android.client.utils;

public abstract class IAntiHammeringCallback {

    protected int mMaxFalseAttempts = 3;
    protected long mProbationPeriod = 0;
    protected long mLockoutPeriod = 0;

    protected static ITimeProvider mTimeProvider;

    public interface ITimeProvider {
        public long getCurrentTime();
    }

    public abstract int getFailedCount();
    public abstract boolean incrementFailedCount();
    public abstract boolean resetFailedCount();
    public abstract long getLockedState();

    public IAntiHammeringCallback setMaxFalseAttempts(int maxFalseAttempts) {
        mMaxFalseAttempts = maxFalseAttempts;
        return this;
    }

    public IAntiHammeringCallback setProbationPeriod(long probationPeriodMSec) {
        mProbationPeriod = probationPeriodMSec;
        return this;
    }

    public IAntiHammeringCallback setLockoutPeriod(long lockoutPeriodMSec) {
        mLockoutPeriod = lockoutPeriodMSec;
        return this;
    }

    public static void setTimeProvider(ITimeProvider provider) { mTimeProvider = provider; }

}
