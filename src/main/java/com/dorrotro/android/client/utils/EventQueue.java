package com.dorrotro.android.client.utils;

import java.util.ArrayList;

/**
 * A class to order tasks on event queue
 */
public class EventQueue {

    /**
     * A Callback interface to handle exceptions while processing event task.
     * Implement and pass instance to {@link #triggerEvent(ActivityProxy, Runnable, ExceptionHandler)}.
     */
    public interface ExceptionHandler {
        void handleException(RuntimeException e);
    }

    /**
     * The task at index 0 is the one running. It stays in the list until it finishes, so an empty
     * list means nothing is running.
     */
    public final ArrayList<EventTask> pendingTasks;

    public EventQueue() {
        pendingTasks = new ArrayList<EventTask>();
    }

    /**
     * Registers event task in the event queue and starts it if the queue was empty
     * @param callerBridge Proxy finished after the task has run, may be null
     * @param r Work to run in the background
     * @param handler Handler for exceptions thrown by the work, may be null
     */
    public synchronized void triggerEvent(ActivityProxy callerBridge, Runnable r, ExceptionHandler handler) {
        EventTask task = new EventTask(callerBridge, r, handler);
        // Emptiness is checked before adding, so only the first task of an idle queue is started
        // here.
        boolean executeTask = pendingTasks.isEmpty();
        pendingTasks.add(task);
        if (executeTask) {
            task.execute();
        }
    }

    public class EventTask extends BaseTask<Void> {

        public final String tag = EventTask.class.getSimpleName();

        public final ActivityProxy proxy;

        public final Runnable runnable;

        public final ExceptionHandler exceptionHandler;
        public EventTask(ActivityProxy proxy, Runnable r, ExceptionHandler handler) {
            this.proxy = proxy;
            this.runnable = r;
            this.exceptionHandler = handler;
        }

        @Override
        public void doInBackground(Void ... args) {
            try {
                runnable.run();
            }
            finally {
                // In finally, so the proxy is finished and the next task starts even when the work
                // throws.
                if (proxy != null) {
                    proxy.finish();
                }
                synchronized (EventQueue.this) {
                    // Assumes the finished task is at the head of the list. The next task is
                    // started while the queue lock is held.
                    pendingTasks.remove(0);

                    if(!pendingTasks.isEmpty()) {
                        pendingTasks.get(0).execute();
                    }
                }
            }
        }

        @Override
        public void handleException(RuntimeException e, Void ... ignore) {
            Logger.e(tag, "Failed to process event", e);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(e);
            }
        }
    }
}
