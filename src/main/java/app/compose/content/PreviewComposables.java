package app.compose.content;

/**
 * Each wrapper pairs a fixed number with a shared PreviewContent instance.
 */
public abstract class PreviewComposables {
    public static final C0.d_2 AlternateContent = new C0.d_2(-1694679665, PreviewContent.PreviewAlternate, false);
    public static final C0.d_2 DefaultContent;

    static {
        DefaultContent = new C0.d_2(1631855760, PreviewContent.PreviewDefault, false);
    }
}
