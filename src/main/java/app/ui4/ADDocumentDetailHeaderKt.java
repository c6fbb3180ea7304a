package app.ui4;

/** A document's details under a header (DetailsScreenHost): back, the title and the header's actions, then content, which scrolls. */
public abstract class ADDocumentDetailHeaderKt {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void ADDocumentDetailHeader(int changed, int defaults, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function3 actions, androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer) {
        DetailLayouts.Header(title, onBack, actions, modifier, content, composer, 0);
    }
}
