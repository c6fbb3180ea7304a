/*
 * Collects the lazily obtained manager's stateFlow through a StateHandler, suspending while
 * collection runs.
 */
package app.state3

import app.compose.focus.StateHandler
import app.navigation.FidoErrorMapper

suspend fun OperationType2.collectState(scope: FidoErrorMapper) {
    managerLazy.value
        .stateFlow.collect(StateHandler(scope, this, 6))
}
