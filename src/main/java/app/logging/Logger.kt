package app.logging

/**
 * Logger of the card repository: the same Timber-backed calls as CardLogger.
 */
object Logger : Logger2()
