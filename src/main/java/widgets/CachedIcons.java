package widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once on first use and kept for later compositions (the back arrow of the app bars). */
public final class CachedIcons {
    /** The auto-mirrored back arrow; null until its first use builds it. */
    public static ImageVector arrowBack;

    private CachedIcons() {
    }
}
