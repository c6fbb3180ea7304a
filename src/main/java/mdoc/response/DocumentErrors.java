package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import encoding.OptionEncoder;

public final class DocumentErrors {

    public static final OptionEncoder DESCRIPTOR = new OptionEncoder(1);
    public final List errors;

    public DocumentErrors(List list) {
        this.errors = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentErrors)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, ((DocumentErrors) obj).errors);
    }

    /**
     * No null guard: a null errors list throws NullPointerException, whereas ErrorItems and Errors
     * hash null to 0.
     */
    public final int hashCode() {
        return this.errors.hashCode();
    }

    public final String toString() {
        return "DocumentErrors(errors=" + this.errors + ")";
    }
}
