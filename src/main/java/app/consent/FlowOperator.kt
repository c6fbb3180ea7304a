/*
 * Adapts several sources to one Flow type, picking the source by a kind code. The two secondary
 * constructors fix kinds 4 and 5, so kinds 0 to 3 are reachable only through the primary
 * constructor.
 */
package app.consent

import app.compose.focus.FlowGuard
import app.compose.focus.StateInitializedGuardFlow
import app.compose.focus.StateUnlockedGuardFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

// Flow whose collection is chosen by [kind]: wrapped collection of another flow,
// emission of an array's elements, combining several flows, or a flow builder block.
@Suppress("UNCHECKED_CAST")
class FlowOperator(
    private val kind: Int,
    private val payload: Any?
) : Flow<Any?> {

    constructor(flows: Array<Flow<Any?>>) : this(4, flows)

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(5, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The payload is cast only when collection starts, so a payload that does not match its
        // kind fails then, not at construction.
        when (kind) {
            0 -> (payload as StateFlow<Any?>)
                .collect(StateUnlockedGuardFlow(collector))
            1 -> (payload as Flow<Any?>)
                .collect(StateInitializedGuardFlow(collector))
            // Elements are emitted in array order, and an empty array completes without emitting.
            2 -> for (element in payload as Array<*>) {
                collector.emit(element)
            }
            3 -> (payload as FlowOperator)
                .collect(FlowGuard(collector))
            // Each emission is a list of the latest values in array order, produced only once
            // every flow has emitted; the else branch covers kind 5 and any unknown kind.
            4 -> combine(*(payload as Array<Flow<Any?>>)) { it.toList() }
                .collect(collector)
            else -> flow(payload as suspend FlowCollector<Any?>.() -> Unit)
                .collect(collector)
        }
    }
}
