/*
 * Base for named tasks that report a duration through computeDuration, carry a required flag and
 * print as their label.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedTask {
    public final String label;
    public TaskInfo owner;
    public final boolean required;
    public long startTimeMs;

    public TimedTask(String name, boolean required) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = name;
        this.required = required;
        // The start time stays at -1 until it is assigned elsewhere.
        this.startTimeMs = -1L;
    }

    public abstract long computeDuration();

    @Override
    public final String toString() {
        return this.label;
    }
}
