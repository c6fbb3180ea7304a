package logging

/**
 * The SDK logger of this package. Callers reach it as the object itself or through the names
 * instance, logger and log, which all stand for it.
 */
object CardLogger : Logger2() {
    @JvmField
    val instance: Logger2 = this

    @JvmField
    val logger: Logger2 = this

    @JvmField
    val log: Logger2 = this
}
