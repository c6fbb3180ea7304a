/*
 * Collects the source with a DelegatingCollector that calls the stored function with the given
 * holder.
 */
package app.compose.focus

import kotlinx.coroutines.flow.Flow
import z8.W_2

class FlowStarter(
	private val source: Flow<Any?>,
	private val flow: suspend (DefinitionSource, Any?) -> Unit,
) {
	/**
	 * The parameter hides the property of the same name, so this.flow is the stored function.
	 */
	suspend operator fun invoke(
		flow: FlowHolder,
	) = W_2.h(
		source,
		DelegatingCollector(
			flow = this.flow,
			collector = DefinitionSource(holder = flow),
		),
	)
}
