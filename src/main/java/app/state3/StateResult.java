package app.state3;

/**
 * Base of the results a state flow reports, such as ErrorStateResult.
 */
public abstract class StateResult {
}
