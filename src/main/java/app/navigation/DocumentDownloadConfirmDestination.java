package app.navigation;

/**
 * The confirmation step of a document download in the Documents graph. Its route carries the use
 * case ({@code useCaseKey}, the name of the chosen use case) that the destination's content reads
 * back from the back stack entry.
 */
public final class DocumentDownloadConfirmDestination extends RouteBase {
    public static final String route = "document_download_confirm/{useCaseKey}";
    /**
     * The route is registered through this shared instance.
     */
    public static final DocumentDownloadConfirmDestination instance = new DocumentDownloadConfirmDestination(2);

    @Override
    public final String getRoute() {
        return route;
    }

    /**
     * The class has no state of its own, so every instance is equal; the constant hash code keeps
     * equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DocumentDownloadConfirmDestination;
    }

    @Override
    public final int hashCode() {
        return route.hashCode();
    }

    @Override
    public final String toString() {
        return "DocumentDownloadConfirmDestination";
    }

    public DocumentDownloadConfirmDestination(int i) {
        super(i);
    }
}
