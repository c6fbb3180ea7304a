package app.tasks;

/**
 * The named queue a {@link TimedTask} is scheduled on; a task's {@code owner} is null until it is
 * first scheduled.
 */
public final class TaskInfo {
    public final String name;

    public TaskInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
