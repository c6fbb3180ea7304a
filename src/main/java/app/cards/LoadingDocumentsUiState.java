/*
 * Holds the state of the loading documents screen, which is an optional navigation trigger.
 * LoadingDocumentsViewModel starts with that trigger set to null.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;
import app.ui4.NavigationTriggerHolder;

public final class LoadingDocumentsUiState {
    public final NavigationTriggerHolder navigationTrigger;

    public LoadingDocumentsUiState(NavigationTriggerHolder navigationTrigger) {
        this.navigationTrigger = navigationTrigger;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingDocumentsUiState)) {
            return false;
        }
        LoadingDocumentsUiState other = (LoadingDocumentsUiState) o;
        if (!Intrinsics.areEqual(navigationTrigger, other.navigationTrigger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NavigationTriggerHolder navigationTrigger = this.navigationTrigger;
        // A null trigger hashes to 0, and equals uses areEqual, so two states that both hold null
        // triggers are equal.
        return navigationTrigger == null ? 0 : navigationTrigger.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadingDocumentsUiState(navigationTrigger=" + navigationTrigger + ")";
    }
}
