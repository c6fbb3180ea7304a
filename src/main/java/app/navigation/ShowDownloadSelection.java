/*
 * Singleton trigger that a documents screen sends to open the download selection, shared through
 * INSTANCE.
 */
package app.navigation;

/** The documents screen's request to open document_download_selection (NavigationTriggerHandler 2). */
public final class ShowDownloadSelection extends DocumentNavigationTrigger {
    public static final ShowDownloadSelection INSTANCE = new ShowDownloadSelection();

    private ShowDownloadSelection() {
        super();
    }

    /**
     * Any ShowDownloadSelection counts as equal, and hashCode is the constant hash of the class
     * name, so equal objects always hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowDownloadSelection;
    }

    @Override
    public final int hashCode() {
        return "ShowDownloadSelection".hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDownloadSelection";
    }
}
