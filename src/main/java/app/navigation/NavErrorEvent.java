package app.navigation;

import app.error2.AppErrorType;

/**
 * The settings screen's navigation trigger for a failed operation: show the error screen of
 * {@link #error}.
 */
public final class NavErrorEvent extends NavRouteBase {
    public final AppErrorType error;

    public NavErrorEvent(AppErrorType error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NavErrorEvent && this.error == ((NavErrorEvent) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NavErrorEvent(error=" + this.error + ")";
    }
}
