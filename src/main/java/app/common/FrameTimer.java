/*
 * Turns elapsed time into microsecond samples: start() records a start point, and close() or
 * addElapsedSince samples the time since it. addSample counts samples and tracks their min and max
 * over a window. The window resets after a gap of at least one second between samples, and again
 * every 500 samples. J4_2.c() is called on every 50th sample of a window.
 */
package app.common;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {
    public static final HashMap sCache = new HashMap<>();
    public int frameCount;
    public long startTime;
    public long lastFrameTime;
    /**
     * Start at the int extremes, widened to long, so any first sample within int range becomes
     * both min and max.
     */
    public long minValue = 2147483647L;
    public long maxValue = -2147483648L;

    public FrameTimer(String name) {}

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000L;  // Convert nanoseconds to microseconds
    }

    @Override
    public void close() {
        long start = this.startTime;
        if (start == 0L) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        addElapsedSince(start);
    }

    public void addSample(long us) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000L;  // Convert nanoseconds to microseconds
        long timeUsSinceLastFrame = now - lastFrameTime;

        // If it's been over a second since last sample, reset the stats
        if (lastFrameTime != 0L && timeUsSinceLastFrame >= 1000000L) {
            frameCount = 0;
            startTime = 0L;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }
        lastFrameTime = now;
        frameCount += 1;
        minValue = Math.min(minValue, us);
        maxValue = Math.max(maxValue, us);

        if (frameCount % 50 == 0) {
            Locale usLocale = Locale.US;
            J4_2.c();
        }
        if (frameCount % 500 == 0) {
            frameCount = 0;
            startTime = 0L;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }
    }

    public void addElapsedSince(long startTimeUs) {
        long currentTime = SystemClock.elapsedRealtimeNanos();
        long deltaUs = (currentTime / 1000L) - startTimeUs;  // Convert nanoseconds to microseconds
        addSample(deltaUs);
    }
}
