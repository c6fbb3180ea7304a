/*
 * Runs one press loop per viewport snapshot, wired to a new TileRefreshJob, a TileStoreAction on
 * the tile store and a TileSource built from the snapshot.
 */
package app.tiles

import app.flow.Renderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewportSyncJob(
    private val scope: CoroutineScope,
    private val store: MutableFlag,
    private val renderer: Renderer,
    private val tileStore: MutableFlag,
) {
    suspend operator fun invoke(snapshot: ViewportSnapshot) {
        val refreshJob = TileRefreshJob(scope, store, renderer)
        val block = PressLoopJob(
            snapshot,
            refreshJob,
            TileStoreAction(tileStore, 4),
            TileSource(snapshot),
        )
        // Returns only once the loop and its children in this scope have finished.
        coroutineScope { block() }
    }
}
