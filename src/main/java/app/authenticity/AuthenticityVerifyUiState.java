/*
 * Immutable screen state carrying one optional navigation trigger, where null means nothing is
 * pending.
 */
package app.authenticity;

import app.navigation.JwtValidationResult;

public final class AuthenticityVerifyUiState {
    public final JwtValidationResult navigationTrigger;

    public AuthenticityVerifyUiState(JwtValidationResult jwtValidationResult) {
        this.navigationTrigger = jwtValidationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Triggers are compared with ==, so two states are equal only when they hold the same
        // JwtValidationResult instance or both hold null.
        return (obj instanceof AuthenticityVerifyUiState) && this.navigationTrigger == ((AuthenticityVerifyUiState) obj).navigationTrigger;
    }

    public final int hashCode() {
        JwtValidationResult jwtValidationResult = this.navigationTrigger;
        // A null trigger hashes to 0, which keeps two empty states, which are equal, at the same
        // hash.
        if (jwtValidationResult == null) {
            return 0;
        }
        return jwtValidationResult.hashCode();
    }

    public final String toString() {
        return "AuthenticityVerifyUiState(navigationTrigger=" + this.navigationTrigger + ")";
    }
}
