package app.core;

import com.dorrotro.android.client.utils.IAntiHammeringCallback;
import com.dorrotro.android.client.utils.TimeProviderManager;

/**
 * Clock for the anti-hammering checks. classId tells which creation site built it; every instance
 * reads the library's global clock (TimeProviderManager, the system wall clock in milliseconds
 * unless replaced).
 */
public final class TimeProviderImpl implements IAntiHammeringCallback.ITimeProvider {
    public final int classId;

    public TimeProviderImpl(int classId) {
        this.classId = classId;
    }

    @Override
    public final long getCurrentTime() {
        return TimeProviderManager.getInstance().getCurrentTime();
    }
}
