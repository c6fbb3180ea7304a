package app.logging

/**
 * Logger of the card repository: the same Timber-backed calls as CardLogger, also reached as
 * Logger.root.
 */
object Logger : Logger2() {
    @JvmField
    val root: Logger2 = this
}
