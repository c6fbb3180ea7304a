package app.ui4;

/** One row of a list section: leading icon, headline, trailing icon and supporting line; modifier carries the row's click. */
public abstract class ListItems {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void ListItem(int changed, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 headline, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 supporting, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        ListLayouts.Item(leading, headline, trailing, supporting, modifier, composer, 0);
    }
}
