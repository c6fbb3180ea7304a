package app.ui4;

/** The list screen's body: its sections in one scrolling column (content gets the column's scope). */
public abstract class ListContainers {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void ListContainer(int changed, kotlin.jvm.functions.Function3 content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        ListLayouts.Container(modifier, (kotlin.jvm.functions.Function3) content, composer, 0);
    }
}
