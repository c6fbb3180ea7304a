package app.core;

import com.dorrotro.android.client.utils.IAntiHammeringCallback;

/**
 * Clock for the anti-hammering checks. classId tells which creation site built it; every instance
 * reads the system wall clock in milliseconds.
 */
public final class TimeProviderImpl implements IAntiHammeringCallback.ITimeProvider {
    public final int classId;

    public TimeProviderImpl(int classId) {
        this.classId = classId;
    }

    @Override
    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
