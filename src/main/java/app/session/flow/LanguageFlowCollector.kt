package app.session.flow

import app.compose.focus.SuspendTask

/**
 * Adapts the owner task to a suspend lambda and returns whatever it yields.
 */
class LanguageFlowCollector(private val owner: SuspendTask) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner()
    }
}
