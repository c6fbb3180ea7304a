package app.session.flow

/**
 * Adapts the owner task to a suspend lambda and returns whatever it yields. The owner is a bound
 * function reference of no arguments (the kept-out app.compose.focus.SuspendTask is one), typed
 * here as the Function0 it implements.
 */
class LanguageFlowCollector(private val owner: () -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner()
    }
}
