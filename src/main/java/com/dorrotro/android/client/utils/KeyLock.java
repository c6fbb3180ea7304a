package com.dorrotro.android.client.utils;

import java.util.concurrent.Semaphore;

/**
 * Process-wide lock held while an operation uses the authenticator keys: activate() waits until no
 * other operation holds it; unlock() releases it and does nothing when it is not held.
 */
public final class KeyLock {
    private static final KeyLock INSTANCE = new KeyLock();

    private final Semaphore semaphore = new Semaphore(1, true);
    private boolean active;

    private KeyLock() {
    }

    public static KeyLock getInstance() {
        return INSTANCE;
    }

    public void activate() {
        semaphore.acquireUninterruptibly();
        synchronized (this) {
            active = true;
        }
    }

    public void unlock() {
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
        }
        semaphore.release();
    }
}
