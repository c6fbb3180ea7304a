package app.navigation;

import li.llv.eidli.R;

/**
 * getStart gives the tab's title string resource and getEnd gives its icon drawable. Any index
 * other than 0 or 1 falls to the settings values.
 */
public final class NavTab implements IndexedRange {
    public static final NavTab DASHBOARD = new NavTab(0);
    public static final NavTab HISTORY = new NavTab(1);
    public static final NavTab SETTINGS = new NavTab(2);
    public final int index;

    public NavTab(int i) {
        this.index = i;
    }

    public final int getStart() {
        switch (this.index) {
            case 0:
                return R.string.dashboard_overview_title;
            case 1:
                return R.string.history_overview_menu_title;
            default:
                return R.string.settings_overview_title;
        }
    }

    public final int getEnd() {
        switch (this.index) {
            case 0:
                return R.drawable.ic_cards_stacked;
            case 1:
                return R.drawable.ic_history;
            default:
                return R.drawable.ic_settings;
        }
    }

    /**
     * These strings must match the destinations registered as "dashboard", "history" and
     * "settings" in AppNavGraph.
     */
    public final String getRoute() {
        switch (this.index) {
            case 0:
                return "dashboard";
            case 1:
                return "history";
            default:
                return "settings";
        }
    }
}
