/*
 * A stateless singleton marks the documents screen's back request.
 */
package app.navigation;

/** The back request of the documents screen (NavigationTriggerHandler 2 leaves the screen). */
public final class DocumentsBack extends DocumentNavigationTrigger {
    public static final DocumentsBack INSTANCE = new DocumentsBack();

    private DocumentsBack() {
        super();
    }

    /**
     * Any DocumentsBack counts as equal because the class carries no state; the constant hash
     * below keeps hashCode consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DocumentsBack;
    }

    @Override
    public final int hashCode() {
        return "DocumentsBack".hashCode();
    }

    @Override
    public final String toString() {
        return "DocumentsBack";
    }
}
