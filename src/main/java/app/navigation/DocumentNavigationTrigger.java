package app.navigation;

/**
 * What the documents screens ask the navigation for; {@link ShowDocumentDetails} carries the card
 * to open.
 */
public abstract class DocumentNavigationTrigger {
}
