/*
 * Immutable pair of the SDK's init status and its certificate attestation result, with value
 * equality and a copy that replaces either field.
 */
package app.sdk;

import app.certificate.AttestationResult;
import app.certificate.AttestationStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SdkState {
    public final AttestationResult certificateState;
    public final SdkStatus initState;

    /**
     * The start state: not initialized, and no certificate load started yet.
     */
    public SdkState() {
        this(SdkStatus.NotInitialized, AttestationStatus.notStarted);
    }

    public SdkState(final SdkStatus initState, final AttestationResult certificateState) {
        this.initState = initState;
        this.certificateState = certificateState;
    }

    /**
     * n is a mask: bit 1 keeps the old initState, bit 2 the old certificateState; e.g. copy(s, x,
     * null, 2) takes status x and keeps s's certificate. Only the certificate is null-checked,
     * after that substitution.
     */
    public static SdkState copy(final SdkState sdkState, final SdkStatus sdkStatus, AttestationResult attestationResult, final int n) {
        SdkStatus sdkStatus2 = sdkStatus;
        if ((n & 0x1) != 0x0) {
            sdkStatus2 = sdkState.initState;
        }
        if ((n & 0x2) != 0x0) {
            attestationResult = sdkState.certificateState;
        }
        Intrinsics.checkNotNullParameter(attestationResult, "certificateState");
        return new SdkState(sdkStatus2, attestationResult);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdkState)) {
            return false;
        }
        final SdkState sdkState = (SdkState)o;
        // initState is compared by reference, certificateState by equals.
        return this.initState == sdkState.initState && Intrinsics.areEqual(this.certificateState, sdkState.certificateState);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * initState's hash + certificateState's hash, so states that are equal hash
        // alike.
        return this.certificateState.hashCode() + this.initState.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SdkState(initState=");
        sb.append(this.initState);
        sb.append(", certificateState=");
        sb.append(this.certificateState);
        sb.append(")");
        return sb.toString();
    }
}
