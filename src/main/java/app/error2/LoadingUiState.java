/*
 * An immutable snapshot of the legal document screen, compared by value: the html text and the
 * loading status.
 */
package app.error2;

/** What the legal document screen shows: the page html and its loading state. */
public final class LoadingUiState {
    public final String html;
    public final LoadingStatus status;

    public LoadingUiState(String html, LoadingStatus status) {
        // Both fields must be non-null, because equals, hashCode and toString call methods on them
        // with no null handling.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(html, "html");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.html = html;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingUiState)) {
            return false;
        }
        LoadingUiState other = (LoadingUiState) obj;
        // Status is compared by reference, which is exact for enum constants; html is compared by
        // content.
        return this.html.equals(other.html) && this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // With an html hash h and a status hash s, the result is s + 31*h, and int overflow wraps.
        return this.status.hashCode() + (this.html.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoadingUiState(html=" + this.html + ", status=" + this.status + ")";
    }
}
