/*
 * Immutable UI state held by FidoViewModel's state flow: an optional navigation target and a
 * loading flag, with value equality over both.
 */
package app.fido.ui;

import app.navigation.AbstractPlaceholder;
import kotlin.jvm.internal.Intrinsics;

public final class FidoUiState {

    public final AbstractPlaceholder navigationTrigger;
    public final boolean isLoading;

    public FidoUiState(AbstractPlaceholder abstractPlaceholder, boolean isLoading) {
        this.navigationTrigger = abstractPlaceholder;
        this.isLoading = isLoading;
    }

    /**
     * Mask bits select which fields keep their old value: bit 0 keeps navigationTrigger and bit 1
     * keeps isLoading. For example, copy(s, null, false, 2) yields (null, s.isLoading).
     */
    public static FidoUiState copy(FidoUiState state, AbstractPlaceholder placeholder, boolean isLoading, int i) {
        if ((i & 1) != 0) {
            placeholder = state.navigationTrigger;
        }

        if ((i & 2) != 0) {
            isLoading = state.isLoading;
        }

        return new FidoUiState(placeholder, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FidoUiState)) {
            return false;
        }

        FidoUiState fidoUiState = (FidoUiState) obj;
        return Intrinsics.areEqual(this.navigationTrigger, fidoUiState.navigationTrigger)
                && this.isLoading == fidoUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        AbstractPlaceholder navigationTrigger = this.navigationTrigger;
        // A null trigger hashes as 0, so state (null, true) hashes to Boolean.hashCode(true),
        // which is 1231.
        return Boolean.hashCode(this.isLoading) + (navigationTrigger == null ? 0 : navigationTrigger.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SetupFidoUiState(navigationTrigger=" + this.navigationTrigger + ", isLoading=" + this.isLoading + ")";
    }
}
