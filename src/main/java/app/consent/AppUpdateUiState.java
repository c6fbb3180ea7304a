/*
 * Value holder for one navigation trigger that may be null, with equality, hashing and text all
 * based on that single field.
 */
package app.consent;

public final class AppUpdateUiState {
    public final AppUpdateNavigation navigationTrigger;

    public AppUpdateUiState(AppUpdateNavigation appUpdateNavigation) {
        this.navigationTrigger = appUpdateNavigation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateUiState)) {
            return false;
        }
        // Compared by reference, so two states are equal only when they hold the same object or
        // both hold null.
        if (this.navigationTrigger != ((AppUpdateUiState)obj).navigationTrigger) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        AppUpdateNavigation appUpdateNavigation = this.navigationTrigger;
        // A null trigger hashes to 0, in line with equals, which treats two nulls as equal.
        if (appUpdateNavigation == null) {
            i = 0;
        } else {
            i = appUpdateNavigation.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "AppUpdateUiState(navigationTrigger=" + this.navigationTrigger + ")";
    }
}
