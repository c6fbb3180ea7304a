/*
 * Collects every event from the source into a list and sets the flag true after each one arrives.
 */
package app.flow

import app.state.MutableFlag

class SessionCollector(
    private val source: EventSource,
    private val output: MutableFlag,
) {
    suspend fun collect() {
        val collected = ArrayList<Any?>()
        source.events.collect { event ->
            collected.add(event)
            output.value = collected.isNotEmpty()
        }
    }
}
