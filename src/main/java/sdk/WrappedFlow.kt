package sdk

import kotlinx.coroutines.flow.Flow

/**
 * A flow the SDK hands out: it passes every value of the flow it wraps on unchanged, so callers
 * outside the SDK see one flow type whatever the source (database query, state) is.
 */
class WrappedFlow<T>(private val origin: Flow<T>) : Flow<T> by origin

/** Wraps this flow as a [WrappedFlow]. */
fun <T> Flow<T>.asWrappedFlow(): WrappedFlow<T> = WrappedFlow(this)
