/*
 * Successful response with no status code and a required request; equality, hash code and text
 * form depend only on that request.
 */
package app.session.result;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ResponseBase {
    public final Request request;

    public Success(Request request) {
        // The base class gets a null code and the request before the null check runs; a null
        // request still makes the check below throw.
        super(null, request);
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, ((Success) obj).request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(request=" + this.request + ")";
    }
}
