package app.tiles

import app.flow.Renderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TileRefreshJob(
    private val scope: CoroutineScope,
    private val store: MutableFlag,
    private val renderer: Renderer,
) {
    suspend operator fun invoke(source: TileSource, position: Long) {
        // The navigation trigger is launched before the await, so it runs while the source is
        // still pending.
        scope.launch { MdlNavigationTrigger(store, position, renderer)() }
        // Suspends until the source settles; the outcome is handed to the second trigger.
        val result = source.awaitResult()
        scope.launch { ResultTrigger(store, result, renderer)() }
    }
}
