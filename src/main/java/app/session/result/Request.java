package app.session.result;

/**
 * A decoded session message: the reader's request or a device response. The session results
 * ({@link Success}, {@link SessionTerminate}) carry one.
 */
public interface Request {
}
