package app.ui4;

/** Vector icons built on first use by the app/ui4 composables and kept for later calls. */
public final class IconCache {
    /** TextLayoutUtils.ExpandIcon's "Rounded.ExpandCircleDown". */
    public static androidx.compose.ui.graphics.vector.ImageVector expandCircleDown;

    /** IconRowComposables.drawIconRow's "Filled.Circle" (the selected page). */
    public static androidx.compose.ui.graphics.vector.ImageVector filledCircle;

    /** IconRowComposables.drawIconRow's "Outlined.Circle" (the other pages). */
    public static androidx.compose.ui.graphics.vector.ImageVector outlinedCircle;

    /**
     * The outlined circle, built on first use: a ring of outer radius 10 and inner radius 8 around
     * (12,12) in a 24 by 24 viewport (the inner circle runs the other way round, so it stays empty).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector outlinedCircle() {
        androidx.compose.ui.graphics.vector.ImageVector icon = outlinedCircle;
        if (icon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ui.ComposeIcons.vectorBuilder("Outlined.Circle", 24.0f, 24.0f, 24.0f, 24.0f, false);
            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
            path.moveTo(12.0f, 2.0f);
            path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
            path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
            path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
            path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
            path.close();
            path.moveTo(12.0f, 20.0f);
            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
            path.close();
            ui.ComposeIcons.addPath(builder, path.getNodes(), ui.ComposeVectors.solidColor(ui.ComposeVectors.black()));
            icon = builder.build();
            outlinedCircle = icon;
        }
        return icon;
    }

    private IconCache() {
    }
}
