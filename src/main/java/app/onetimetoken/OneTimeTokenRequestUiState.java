/*
 * Holds the one-time token screen's state as an immutable value: the token text, its remaining
 * seconds, a float fraction and a pending navigation trigger. Changes are made by building a new
 * instance through copy$default. equals and hashCode cover all four fields, so equal states are
 * interchangeable.
 */
package app.onetimetoken;

import kotlin.jvm.internal.Intrinsics;


public final class OneTimeTokenRequestUiState {
    public final String token;
    /**
     * token, validSeconds and navTrigger may each be null, and hashCode treats a null field as 0.
     */
    public final Integer validSeconds;
    public final float validFraction;
    public final NavTrigger navTrigger;

    public OneTimeTokenRequestUiState(String token, Integer validSeconds, float validFraction, NavTrigger navTrigger) {
        this.token = token;
        this.validSeconds = validSeconds;
        this.validFraction = validFraction;
        this.navTrigger = navTrigger;
    }

    // Each set bit of mask keeps the state's own value instead of the given one
    public static OneTimeTokenRequestUiState copy$default(OneTimeTokenRequestUiState state, String token, Integer validSeconds, float validFraction, NavTrigger navTrigger, int mask) {
        // Example: mask 7 sets bits 1, 2 and 4, which keeps token, validSeconds and validFraction
        // and takes navTrigger from the argument. Mask 0 takes every argument.
        String newToken = (mask & 1) != 0 ? state.token : token;
        Integer newValidSeconds = (mask & 2) != 0 ? state.validSeconds : validSeconds;
        float newValidFraction = (mask & 4) != 0 ? state.validFraction : validFraction;
        NavTrigger newNavTrigger = (mask & 8) != 0 ? state.navTrigger : navTrigger;
        return new OneTimeTokenRequestUiState(newToken, newValidSeconds, newValidFraction, newNavTrigger);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OneTimeTokenRequestUiState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.token, ((OneTimeTokenRequestUiState)other).token)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.validSeconds, ((OneTimeTokenRequestUiState)other).validSeconds)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if(Float.compare(this.validFraction, ((OneTimeTokenRequestUiState)other).validFraction) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.navTrigger, ((OneTimeTokenRequestUiState)other).navTrigger);
    }

    @Override
    public final int hashCode() {
        int tokenAndSeconds = (this.token == null ? 0 : this.token.hashCode()) * 0x1F + (this.validSeconds == null ? 0 : this.validSeconds.hashCode());
        // Both branches apply the same 31-based formula, and a null trigger adds 0. For example, a
        // null token, validSeconds 5 and fraction 0.0f give (5*31+0)*31 = 4805.
        return this.navTrigger == null ? (tokenAndSeconds * 0x1F + Float.hashCode(this.validFraction)) * 0x1F : (tokenAndSeconds * 0x1F + Float.hashCode(this.validFraction)) * 0x1F + this.navTrigger.hashCode();
    }

    @Override
    public final String toString() {
        String token = this.token;
        Integer validSeconds = this.validSeconds;
        float validFraction = this.validFraction;
        return "OneTimeTokenRequestUiState(token=" + token + ", validSeconds=" + validSeconds + ", validFraction=" + validFraction + ", navTrigger=" + this.navTrigger + ")";
    }
}
