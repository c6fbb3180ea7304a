package glutil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preconditions of GL work: the renderer is (or is not) initialized, and the caller is on the
 * renderer's GL thread.
 */
public final class GlChecks {
    private GlChecks() {
    }

    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "GL renderer is not initialized" : "GL renderer is already initialized");
        }
    }

    public static void checkThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
