/*
 * A DefinitionResult carrying the request id to authenticate. RequestIdSubmitJob publishes it into
 * OperationType2's state, and two results are equal when their ids are equal.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;

public final class FidoAuthenticateResult extends DefinitionResult {
    public final String requestId;

    public FidoAuthenticateResult(String str) {
        this.requestId = str;
    }

    public final boolean equals(Object obj) {
        // Intrinsics.areEqual compares the ids with equals and also counts two nulls as equal.
        return this == obj || ((obj instanceof FidoAuthenticateResult) && Intrinsics.areEqual(this.requestId, ((FidoAuthenticateResult) obj).requestId));
    }

    public final int hashCode() {
        return this.requestId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("FidoAuthenticate(requestId=").append(this.requestId).append(")").toString();
    }
}
