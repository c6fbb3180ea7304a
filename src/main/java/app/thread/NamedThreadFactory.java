/*
 * Creates threads through the JDK default factory, wrapping each task in a RunnableWrapper and
 * giving each thread the same fixed name.
 */
package app.thread;

import app.concurrent.RunnableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String s) {
        this.threadName = s;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        RunnableWrapper runnableWrapper = new RunnableWrapper(runnable, 1);
        // The default factory still sets the thread group, priority and non-daemon status.
        Thread thread = this.defaultFactory.newThread(runnableWrapper);
        // This replaces the default pool-style name. No counter is added, so every thread from one
        // factory shares the same name.
        thread.setName(this.threadName);
        return thread;
    }
}
