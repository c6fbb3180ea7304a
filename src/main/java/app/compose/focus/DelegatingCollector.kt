package app.compose.focus

/**
 * Passes each value to [flow] together with [collector].
 */
class DelegatingCollector(
	private val flow: suspend (DefinitionSource, Any?) -> Unit,
	private val collector: DefinitionSource,
) {
	/**
	 * Every call passes the same DefinitionSource given at construction.
	 */
	suspend operator fun invoke(
		value: Any?,
	) {
		flow(
			collector,
			value,
		)
	}
}
