package app.logging

/**
 * The SDK logger. Callers reach it as the object itself or through the names instance, logger,
 * log and LOGGER, which all stand for it.
 */
object CardLogger : Logger2() {
    @JvmField
    val instance: Logger2 = this

    @JvmField
    val logger: Logger2 = this

    @JvmField
    val log: Logger2 = this

    @JvmField
    val LOGGER: Logger = Logger
}
