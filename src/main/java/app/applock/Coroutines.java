/*
 * Holds one static mutex, created unlocked, shared across the whole process.
 */
package app.applock;

public abstract class Coroutines {

    public static final kotlinx.coroutines.sync.Mutex dispatcher = new kotlinx.coroutines.sync.MutexImpl(false);
}
