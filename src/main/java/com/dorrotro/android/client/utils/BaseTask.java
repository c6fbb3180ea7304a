package com.dorrotro.android.client.utils;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides a basic implementation of a task.
 *
 * @param <Params> the type of the parameters sent to the task upon execution.
 */
public abstract class BaseTask<Params> {
    /**
     * true unless set through the constructor.
     */
    private final boolean showsProgress;
    private volatile boolean running = false;

    /**
     * Creates a new instance.
     */
    public BaseTask() {
        this.showsProgress = true;
    }

    /**
     * Creates a new instance.
     *
     * @param showsProgress <code>true</code> to show the progress indicator during task execution.
     */
    public BaseTask(boolean showsProgress) {
        this.showsProgress = showsProgress;
    }

    /**
     * The do real task work.
     *
     * @param params the array of parameters.
     */
    public abstract void doInBackground(Params... params);

    /**
     * Initiates the task (returns immediately and runs the task on a background thread)
     *
     * @param params the array of parameters.
     * @return the task.
     */
    public BaseTask<Params> execute(Params... params) {
        // Each call creates a new single-thread executor. running is set before submitting so
        // isInProgress() is true at once.
        running = true;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            try {
                executeOnThisThread(params);
            } catch (RuntimeException e) {
                Logger.e("BaseTask", "BaseTask failed", e);
                handleException(e, params);
            }
        });
        executor.shutdown();
        return this;
    }

    /**
     * Initiates the task (executes the task on the caller thread)
     *
     * @param params the array of parameters.
     * @return the task.
     */
    public BaseTask<Params> executeOnThisThread(Params... params) {
        // The counter is raised before the work and lowered in finally, so it stays balanced even
        // when doInBackground() throws.
        if (showsProgress)
            ProgressIndicator.getInstance().incCounter();

        try {
            running = true;

            doInBackground(params);
        } finally {
            if (showsProgress)
                ProgressIndicator.getInstance().decCounter();
            running = false;
        }
        return this;
    }

    /**
     * Handles an exception of the task.
     *
     * @param ex the exception to handle
     */
    public abstract void handleException(RuntimeException ex, Params... params);

    /**
     * Returns true if the task is running or false otherwise.
     *
     * @return true if the task is running or false otherwise.
     */
    public boolean isInProgress() {
        return running;
    }
}
