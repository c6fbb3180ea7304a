package app.ui4;

/** A bottom navigation bar's item (HeaderAndNavBarContent): icon and label, coloured by whether it is selected. */
public abstract class NavigationItemKt {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void NavigationItem(androidx.compose.foundation.layout.RowScope scope, boolean selected, long selectedColor, long unselectedColor, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 label, androidx.compose.runtime.Composer composer, int changed) {
        NavigationItems.Item(scope, selected, selectedColor, unselectedColor, icon, onClick, modifier, label, composer, 0);
    }
}
