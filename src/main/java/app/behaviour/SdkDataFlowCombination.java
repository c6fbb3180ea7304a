/*
 * A value holder that combines a device state, an optional profile, an optional card list and an
 * optional authentication result, with field-by-field equality, hashing and a string form.
 * SdkDataFlowFactory builds it, and AppBehaviourFlowCombination holds one, so this equals and
 * hashCode feed into that class's own.
 */
package app.behaviour;

import app.certificate.DeviceState;
import app.certificate.Profile;

import authentication.AuthenticationResult;

import java.util.List;

public final class SdkDataFlowCombination {
    public final DeviceState userState;

    public final Profile profile;

    public final List cards;

    public final AuthenticationResult request;

    /**
     * Only userState is checked for null. profile, cards and request may be null and are stored as
     * given, including the same list reference.
     */
    public SdkDataFlowCombination(DeviceState userState, Profile profile, List cards, AuthenticationResult request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userState, "userState");
        this.userState = userState;
        this.profile = profile;
        this.cards = cards;
        this.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdkDataFlowCombination)) {
            return false;
        }
        SdkDataFlowCombination other = (SdkDataFlowCombination) o;
        // Every field is compared with areEqual, which treats two nulls as equal and otherwise
        // uses equals. A null profile on both sides therefore matches.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userState, other.userState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cards, other.cards)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.request, other.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int profileHash;
        int cardsHash;
        int requestHash;
        // Each nullable field adds 0 when null, and int overflow wraps. With hashes 1, null, null
        // and 4 the result is ((1 * 31 + 0) * 31 + 0) * 31 + 4 = 29795.
        result = this.userState.hashCode() * 31;

        if (this.profile == null) {
            profileHash = 0;
        } else {
            profileHash = this.profile.hashCode();
        }
        result = (result + profileHash) * 31;

        if (this.cards == null) {
            cardsHash = 0;
        } else {
            cardsHash = this.cards.hashCode();
        }
        result = (result + cardsHash) * 31;

        if (this.request == null) {
            requestHash = 0;
        } else {
            requestHash = this.request.hashCode();
        }
        result = result + requestHash;
        return result;
    }

    @Override
    public String toString() {
        return "SdkDataFlowCombination(userState=" + this.userState + ", profile=" + this.profile + ", cards=" + this.cards + ", request=" + this.request + ")";
    }
}
