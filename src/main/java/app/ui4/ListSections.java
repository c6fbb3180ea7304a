package app.ui4;

/** One section of a list screen: an optional title over a surface that holds the section's rows. */
public abstract class ListSections {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void ListSection(androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ListLayouts.Section(modifier, title, (kotlin.jvm.functions.Function2) content, composer, 0);
    }
}
