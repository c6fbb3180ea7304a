package app.ui4;

/** Vector icons built on first use by the app/ui4 composables and kept for later calls. */
public final class IconCache {
    /** TextLayoutUtils.ExpandIcon's "Rounded.ExpandCircleDown". */
    public static androidx.compose.ui.graphics.vector.ImageVector expandCircleDown;

    private IconCache() {
    }
}
