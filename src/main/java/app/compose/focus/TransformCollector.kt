/*
 * Emits null downstream first, then collects the p_2 flow through an I_2 collector built from a
 * shared holder.
 */
package app.compose.focus

import A8.I_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import z8.p_2

class TransformCollector(
	private val flow: p_2,
	private val transform: Reducer,
) {
	suspend operator fun invoke(
		input: FlowCollector<Any?>,
	) {
		val previous = Ref.ObjectRef<Any?>()
			.apply { element = null }

		// This emission completes before collection starts, so downstream always receives null
		// first.
		input.emit(
			value = previous.element,
		)
		flow.collect(
			// the last argument selects the collector variant
			collector = I_2(
				previous,
				transform,
				input,
				3,
			),
		)
	}
}
