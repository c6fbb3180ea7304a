/*
 * Session-termination response with code 20 and an optional request, which alone decides equality,
 * hash code and text form.
 */
package app.session.result;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTerminate extends ResponseBase {
    public final Request request;

    // Bit 2 of the flags marks the request as omitted.
    public SessionTerminate(Request request, int i) {
        // The same masked request goes to both the base field and this class's own field: flags 0
        // keep the request, while flags 2 or 3 store null.
        super(20, (i & 2) != 0 ? null : request);
        this.request = (i & 2) != 0 ? null : request;
    }

    public SessionTerminate(Request request) {
        this(request, 0);
    }

    /**
     * Passes flags 2, so an instance made this way always holds a null request.
     */
    public SessionTerminate() {
        this(null, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTerminate)) {
            return false;
        }
        SessionTerminate sessionTerminate = (SessionTerminate) obj;
        sessionTerminate.getClass();
        if (!Intrinsics.areEqual(this.request, sessionTerminate.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 20 * 31 = 620 is the base value; a null request adds 0, otherwise the request's hash is
        // added.
        int hashCode = Integer.hashCode(20) * 31;
        Request request = this.request;
        if (request == null) {
            return hashCode + 0;
        }
        return request.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SessionTerminate(code=20, request=" + this.request + ")";
    }
}
