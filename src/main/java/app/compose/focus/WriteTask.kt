/*
 * Under the holder's lock, builds a p_2 from the current definition and passes it to collectFlow.
 */
package app.compose.focus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import z8.W_2
import z8.p_2

class WriteTask(private val source: BackNavigationTrigger) {
	/**
	 * The lock covers only the read of definition and the construction of p_2. It is released
	 * before collectFlow runs in APPEND mode.
	 */
	suspend operator fun invoke(scope: CoroutineScope) = source.collectFlow(
		flow = source.holder.lock.withLock(
			action = {
				val definition = source.holder.definition
				val context = W_2.i(
					definition.updates,
				)
				val core = WriteBlock(
					definition = definition,
				)
				p_2(
					core,
					context,
				)
			},
		),
		mode = WriteMode.APPEND,
	)
}
