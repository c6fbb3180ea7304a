package app.navigation;

import androidx.compose.runtime.State;

/** A navigation bar item's parts (HeaderAndNavBarContent): kind 0 its icon (the tab's drawable), any other kind its label (the tab's title). */
public final class NavItemContent implements kotlin.jvm.functions.Function2 {
    public final IndexedRange item;
    public final State flag;
    public final int kind;

    public NavItemContent(IndexedRange item, State flag, int kind) {
        this.item = item;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            app.ui4.NavigationItems.TabIcon(item.getEnd(), composer, 0);
        } else {
            app.ui4.NavigationItems.TabLabel(item.getStart(), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
