package threads;

import futures.FutureBase;

/**
 * The future of a task scheduled on an executor.
 */
public class ScheduledTask extends FutureBase {
}
