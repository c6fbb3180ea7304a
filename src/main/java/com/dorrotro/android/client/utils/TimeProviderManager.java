/*
 * Holds a replaceable source of the current time in milliseconds. getInstance falls back to a
 * DefaultTimeProvider backed by System.currentTimeMillis when no provider was set.
 */
package com.dorrotro.android.client.utils;

public class TimeProviderManager {
    public static ITimeProvider provider;

    public interface ITimeProvider {
        long getCurrentTime();
    }

    public static class DefaultTimeProvider implements ITimeProvider {
        @Override // com.dorrotro.android.client.utils.TimeProviderManager.ITimeProvider
        public long getCurrentTime() {
            return System.currentTimeMillis();
        }
    }

    public static synchronized ITimeProvider getInstance() {
        ITimeProvider iTimeProvider;
        synchronized (TimeProviderManager.class) {
            if (provider == null) {
                setInstance(new DefaultTimeProvider());
            }
            iTimeProvider = provider;
        }
        return iTimeProvider;
    }

    /**
     * Later getInstance calls return the provider set here. Setting null makes the next
     * getInstance install a new default.
     */
    public static void setInstance(ITimeProvider iTimeProvider) {
        provider = iTimeProvider;
    }
}
