package logging

/**
 * Logger reached as Logger.INSTANCE or Logger.root; both are the same Timber-backed logger.
 */
object Logger : Logger2() {
    @JvmField
    val root: Logger2 = this
}
