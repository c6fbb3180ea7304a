package app.common;

/** The details screens' frame (DetailsScreenHost, DetailsScaffold): content filling the screen above an optional bottom bar. */
public abstract class RegistrationsController {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void Scaffold(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 bottomBar, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui4.DetailLayouts.Scaffold(modifier, content, bottomBar, composer, 0);
    }
}
