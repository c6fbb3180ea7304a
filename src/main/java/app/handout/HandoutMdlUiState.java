/*
 * Immutable UI state for the handout screen, made of the device engagement code, an optional
 * navigation trigger and the requested documents. Code never changes an instance in place. It
 * derives a new one with the static copy and swaps it into a MutableStateFlow. StateFlow compares
 * values with equals, so compare-and-set and the skipping of equal values depend on equals
 * covering all three fields.
 */
package app.handout;

import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;

import kotlin.jvm.internal.Intrinsics;
import app.ui4.NavigationTrigger;

public final class HandoutMdlUiState {
    /**
     * Must not be null; an empty string is what DeviceEngagementCoroutine treats as a missing
     * token.
     */
    public final String deviceEngagementCode;
    /**
     * May be null; the handout flow sets it to a ShowErrorState when the timer stops or when no
     * mDL document is requested.
     */
    public final NavigationTrigger navigationTrigger;
    public final RequestedDocuments requestedDocuments;

    public HandoutMdlUiState(String str, NavigationTrigger navigationTrigger, RequestedDocuments requestedDocuments) {
        this.deviceEngagementCode = str;
        this.navigationTrigger = navigationTrigger;
        this.requestedDocuments = requestedDocuments;
    }

    // Copies the state; each set bit in mask keeps the current value of that field.
    public static HandoutMdlUiState copy(HandoutMdlUiState handoutMdlUiState, String str, NavigationTrigger navigationTrigger, RequestedDocuments requestedDocuments, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps deviceEngagementCode and requestedDocuments from
        // the old state and takes navigationTrigger from the argument, even when that argument is
        // null.
        if ((mask & 1) != 0) {
            str = handoutMdlUiState.deviceEngagementCode;
        }
        if ((mask & 2) != 0) {
            navigationTrigger = handoutMdlUiState.navigationTrigger;
        }
        if ((mask & 4) != 0) {
            requestedDocuments = handoutMdlUiState.requestedDocuments;
        }
        handoutMdlUiState.getClass();
        // Only navigationTrigger can be cleared. Passing null for the code or the requests without
        // setting their bit throws here.
        Intrinsics.checkNotNullParameter(str, "deviceEngagementCode");
        Intrinsics.checkNotNullParameter(requestedDocuments, "requestedDocuments");
        return new HandoutMdlUiState(str, navigationTrigger, requestedDocuments);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandoutMdlUiState)) {
            return false;
        }
        HandoutMdlUiState handoutMdlUiState = (HandoutMdlUiState) obj;
        if (!Intrinsics.areEqual(this.deviceEngagementCode, handoutMdlUiState.deviceEngagementCode) || !Intrinsics.areEqual(this.navigationTrigger, handoutMdlUiState.navigationTrigger) || !Intrinsics.areEqual(this.requestedDocuments, handoutMdlUiState.requestedDocuments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.deviceEngagementCode.hashCode() * 31;
        NavigationTrigger navigationTrigger = this.navigationTrigger;
        // Mixes the fields with the usual multiplier of 31, and a null trigger adds 0.
        return this.requestedDocuments.documents.hashCode() + ((hashCode + (navigationTrigger == null ? 0 : navigationTrigger.hashCode())) * 31);
    }

    public final String toString() {
        return "HandoutMdlUiState(deviceEngagementCode=" + this.deviceEngagementCode + ", navigationTrigger=" + this.navigationTrigger + ", requestedDocuments=" + this.requestedDocuments + ")";
    }
}
