package app.cards;

import app.common.ResourceText;
import li.llv.eidli.R;

/**
 * The documents the app can download (routes document_download_confirm/{useCaseKey} and
 * loading_document_success/{useCaseKey} carry {@link #name()}): the driving licence (Mdl) and the
 * other card type (Egmb), each with the card type it asks the backend for and the texts of its
 * loading and success screens.
 */
public enum DocumentsUseCase {
    Mdl("abec3d6a-4089-4cdd-964a-4587a0e9279c", R.string.document_loading_mdl_title),
    Egmb("129438a1-ab4a-4566-b62a-a2fb344b7a2d", R.string.document_loading_egmb_title);

    /** The card type, the loading screen and the success screen of this document. */
    public final LoadDocumentUseCase screens;

    DocumentsUseCase(String docType, int name) {
        LoadingDocumentContent loading = new LoadingDocumentContent(new ResourceText(name), new ResourceText(R.string.document_loading_body),
                R.drawable.screen_art_placeholder);
        LoadingDocumentSuccess success = new LoadingDocumentSuccess(new ResourceText(R.string.document_loading_success_title),
                R.drawable.screen_art_placeholder, new ResourceText(R.string.document_loading_success_body),
                new ResourceText(R.string.document_loading_success_button));
        this.screens = new LoadDocumentUseCase(docType, loading, success);
    }
}
