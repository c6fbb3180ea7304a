/*
 * Collects the source flow through an I_2 collector built from a mutable holder that starts at
 * Unset, the transform and the downstream collector.
 */
package app.compose.focus

import A8.I_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Transform collector
 */
class ActionCollector(
	private val source: Flow<Any?>,
	private val transform: Transform,
) {
	suspend operator fun invoke(
		input: FlowCollector<Any?>,
	) {
		// Each invoke call creates its own holder, so separate collections share no state.
		val latest = Ref.ObjectRef<Any?>()
			.apply { element = Unset }

		source.collect(
			// the last argument selects the collector variant
			collector = I_2(
				latest,
				transform,
				input,
				2,
			),
		)
	}
}
