package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Something that emits session events; SessionCollector gathers them.
 */
interface EventSource {
    val events: Flow<Any?>
}
