/*
 * Picks the tile info at the zoom-adjusted index of the viewport center and passes it to the
 * renderer. When the index is past the layout's ids, it falls back to the previous tile or to a
 * computed placeholder.
 */
package app.tiles

class TileDrawJob(
    private val renderer: TileRenderer,
    private val viewport: Viewport,
    private val tileSource: PlaybackSession,
    private val mapState: MapState,
    private val zoom: ZoomLevel,
) {
    suspend operator fun invoke() {
        val config = tileSource.config
        val tiles = mapState.tiles
        val rawIndex = TileMath.toIndex(viewport.center)
        val index = zoom.index(rawIndex)
        // Index 0 reaches the second branch only when ids is empty.
        val tileInfo = if (index < tiles.layout.content.ids.length) {
            tiles.tileAt(index)
        } else if (index == 0) {
            // Nothing to anchor to: the box takes its last value from the low 32 bits of the computed one.
            val raw = TileKeys.compute(config.base, config.origin, config.size)
            TileInfo(
                mdlInset = 0f,
                packetedImageOffset = 0f,
                cumulativeRotatedHeightAboveTile = 1f,
                imageId = raw.toInt(),
            )
        } else {
            tiles.tileAt(index - 1)
        }
        renderer.render(tileInfo)
    }
}
