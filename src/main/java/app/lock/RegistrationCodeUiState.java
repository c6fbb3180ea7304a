/*
 * Immutable snapshot of the registration-code screen: an optional navigation trigger plus the
 * current and previous code, each nullable. Equality and hashing compare all three fields by
 * value. For each field, copy derives a new snapshot from either a supplied value or the existing
 * one.
 */
package app.lock;

import app.ui4.NavigationTrigger;

public final class RegistrationCodeUiState {
    public final NavigationTrigger navigationTrigger;
    public final String registrationCode;
    public final String oldRegistrationCode;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegistrationCodeUiState)) {
            return false;
        }
        RegistrationCodeUiState other = (RegistrationCodeUiState) o;
        NavigationTrigger navigationTrigger = other.navigationTrigger;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different, so null fields need no separate check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navigationTrigger, navigationTrigger)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(registrationCode, other.registrationCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oldRegistrationCode, other.oldRegistrationCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NavigationTrigger navigationTrigger = this.navigationTrigger;
        // Nulls hash as 0, and each step multiplies by 31 before adding the next field; with all
        // three fields null the result is 0.
        int hash = (navigationTrigger == null ? 0 : navigationTrigger.hashCode()) * 31;
        String registrationCode = this.registrationCode;
        int hash1 = (hash + (registrationCode == null ? 0 : registrationCode.hashCode())) * 31;
        String oldRegistrationCode = this.oldRegistrationCode;
        return hash1 + (oldRegistrationCode != null ? oldRegistrationCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RegistrationCodeUiState(navigationTrigger=").append(navigationTrigger).append(", registrationCode=").append(registrationCode).append(", oldRegistrationCode=").append(oldRegistrationCode).append(")").toString();
    }

    public RegistrationCodeUiState(NavigationTrigger navigationTrigger, String registrationCode, String oldRegistrationCode) {
        this.navigationTrigger = navigationTrigger;
        this.registrationCode = registrationCode;
        this.oldRegistrationCode = oldRegistrationCode;
    }

    // Each set bit of mask keeps the matching value of state instead of the given one.
    public static RegistrationCodeUiState copy(RegistrationCodeUiState state, NavigationTrigger navigationTrigger, String registrationCode, String oldRegistrationCode, int mask) {
        // For example, mask 5 takes navigationTrigger and oldRegistrationCode from state and keeps
        // the passed registrationCode; mask 0 uses all three passed values.
        if ((mask & 1) != 0) {
            navigationTrigger = state.navigationTrigger;
        }
        if ((mask & 2) != 0) {
            registrationCode = state.registrationCode;
        }
        if ((mask & 4) != 0) {
            oldRegistrationCode = state.oldRegistrationCode;
        }
        // Throws NullPointerException for a null state even when mask is 0 and no field of state
        // was read.
        state.getClass();
        return new RegistrationCodeUiState(navigationTrigger, registrationCode, oldRegistrationCode);
    }
}
