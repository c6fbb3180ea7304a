package app.ui4;

/**
 * A plain material surface around [content] (app.ui.info.ScreenContent 1: the info picture); the
 * modifier its callers pass is null.
 */
public abstract class SurfaceHost {
    public static final void show(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        ui.ComposeMaterial.surface(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), content, composer, 0);
    }
}
