package logging

/**
 * The logging calls of this package; the same Timber-backed calls as app.logging.Logger2.
 */
open class Logger2 : app.logging.Logger2()
