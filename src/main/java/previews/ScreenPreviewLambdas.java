package previews;

import composable.ComposableLambda;

/**
 * Wraps each ScreenPreviewRenderer in a ComposableLambda with a fixed key. Lambdas are not paired
 * with renderers by name: imageLambda wraps aboutPreview, and profileLambda wraps tabPreview.
 */
public abstract class ScreenPreviewLambdas {
    public static final ComposableLambda alertDialogLambda;
    public static final ComposableLambda aboutLambda;
    public static final ComposableLambda bannerLambda;
    public static final ComposableLambda detailLambda;
    public static final ComposableLambda tabLambda;
    public static final ComposableLambda imageLambda;
    public static final ComposableLambda dialogActionLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda fallbackLambda;
    public static final ComposableLambda helpLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda menuLambda;
    public static final ComposableLambda profileLambda;
    public static final ComposableLambda settingsLambda;
    public static final ComposableLambda snackbarLambda;
    public static final ComposableLambda toastLambda;
    public static final ComposableLambda tooltipLambda;

    static {
        ScreenPreviewRenderer screenPreviewRenderer = ScreenPreviewRenderer.alertDialogPreview;
        // Keys are literal constants tied to each lambda. Keep every key with its lambda when
        // lines are reordered.
        alertDialogLambda = new ComposableLambda(-938897629, screenPreviewRenderer, false);
        ScreenPreviewRenderer screenPreviewRenderer2 = ScreenPreviewRenderer.aboutPreview;
        imageLambda = new ComposableLambda(-468491863, screenPreviewRenderer2, false);
        ScreenPreviewRenderer screenPreviewRenderer3 = ScreenPreviewRenderer.snackbarPreview;
        dialogActionLambda = new ComposableLambda(196342404, screenPreviewRenderer3, false);
        ScreenPreviewRenderer screenPreviewRenderer4 = ScreenPreviewRenderer.bannerPreview;
        loadingLambda = new ComposableLambda(-146541405, screenPreviewRenderer4, false);
        ScreenPreviewRenderer screenPreviewRenderer5 = ScreenPreviewRenderer.toastPreview;
        errorLambda = new ComposableLambda(-489425214, screenPreviewRenderer5, false);
        ScreenPreviewRenderer screenPreviewRenderer6 = ScreenPreviewRenderer.tooltipPreview;
        snackbarLambda = new ComposableLambda(-1567468266, screenPreviewRenderer6, false);
        ScreenPreviewRenderer screenPreviewRenderer7 = ScreenPreviewRenderer.menuPreview;
        emptyStateLambda = new ComposableLambda(-832309023, screenPreviewRenderer7, false);
        ScreenPreviewRenderer screenPreviewRenderer8 = ScreenPreviewRenderer.tabPreview;
        profileLambda = new ComposableLambda(466051986, screenPreviewRenderer8, false);
        ScreenPreviewRenderer screenPreviewRenderer9 = ScreenPreviewRenderer.fallbackPreview;
        listLambda = new ComposableLambda(-578344531, screenPreviewRenderer9, false);
        ScreenPreviewRenderer screenPreviewRenderer10 = ScreenPreviewRenderer.imagePreview;
        detailLambda = new ComposableLambda(622796812, screenPreviewRenderer10, false);
        ScreenPreviewRenderer screenPreviewRenderer11 = ScreenPreviewRenderer.loadingPreview;
        settingsLambda = new ComposableLambda(1823938155, screenPreviewRenderer11, false);
        ScreenPreviewRenderer screenPreviewRenderer12 = ScreenPreviewRenderer.errorPreview;
        helpLambda = new ComposableLambda(911683519, screenPreviewRenderer12, false);
        ScreenPreviewRenderer screenPreviewRenderer13 = ScreenPreviewRenderer.emptyStatePreview;
        aboutLambda = new ComposableLambda(-1269887798, screenPreviewRenderer13, false);
        ScreenPreviewRenderer screenPreviewRenderer14 = ScreenPreviewRenderer.profilePreview;
        bannerLambda = new ComposableLambda(-958670098, screenPreviewRenderer14, false);
        ScreenPreviewRenderer screenPreviewRenderer15 = ScreenPreviewRenderer.listPreview;
        toastLambda = new ComposableLambda(-357738999, screenPreviewRenderer15, false);
        ScreenPreviewRenderer screenPreviewRenderer16 = ScreenPreviewRenderer.detailPreview;
        tooltipLambda = new ComposableLambda(1934916968, screenPreviewRenderer16, false);
        ScreenPreviewRenderer screenPreviewRenderer17 = ScreenPreviewRenderer.settingsPreview;
        menuLambda = new ComposableLambda(-67394361, screenPreviewRenderer17, false);
        ScreenPreviewRenderer screenPreviewRenderer18 = ScreenPreviewRenderer.searchPreview;
        tabLambda = new ComposableLambda(2061969947, screenPreviewRenderer18, false);
        ScreenPreviewRenderer screenPreviewRenderer19 = ScreenPreviewRenderer.helpPreview;
        fallbackLambda = new ComposableLambda(-2069705690, screenPreviewRenderer19, false);
    }
}
