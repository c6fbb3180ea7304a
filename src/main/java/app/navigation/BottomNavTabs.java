package app.navigation;

import java.util.List;

public abstract class BottomNavTabs {
    /**
     * Order is dashboard, history, settings, matching NavTab indexes 0 to 2.
     */
    public static final List tabs = kotlin.collections.CollectionsKt.listOf(new IndexedRange[]{NavTab.DASHBOARD, NavTab.HISTORY, NavTab.SETTINGS});
}
