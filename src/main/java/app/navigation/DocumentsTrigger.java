package app.navigation;

/**
 * What a document download result asks of the navigation (NavigationTriggerHandler 5): back to document_download_selection or back to documents.
 */
public enum DocumentsTrigger {
    BackToDownloadSelection,
    BackToDocuments
}
