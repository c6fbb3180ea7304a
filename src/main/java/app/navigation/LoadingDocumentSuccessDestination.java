package app.navigation;

public final class LoadingDocumentSuccessDestination extends RouteBase {
    /**
     * The route is registered through this shared instance. It carries the use case of the loaded
     * document as its path argument (DestinationContent reads useCaseKey), so it is not of kind 0.
     */
    public static final LoadingDocumentSuccessDestination instance = new LoadingDocumentSuccessDestination(1);
    public static final String route;

    static {
        route = "loading_document_success/{useCaseKey}";
    }

    @Override // app.navigation.RouteBase
    public final String getRoute() {
        return route;
    }

    /**
     * The class has no state of its own, so every instance is equal. The constant hash code keeps
     * equals and hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingDocumentSuccessDestination;
    }

    public final int hashCode() {
        return 51227522;
    }

    public final String toString() {
        return "LoadingDocumentSuccessDestination";
    }

    public LoadingDocumentSuccessDestination(int i) {
        super(i);
    }
}
