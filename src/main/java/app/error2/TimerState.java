package app.error2;

/**
 * The state of the handout session timer held in {@link TimerHolder}: stopped (the start value
 * and the value after a reset), started when a session begins, and timed out when the timer ran
 * out before the session ended.
 */
public enum TimerState {
    STOPPED,
    STARTED,
    TIMEOUT
}
