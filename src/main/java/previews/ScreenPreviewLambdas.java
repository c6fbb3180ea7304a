/*
 * Builds one composable lambda per shared ScreenPreviewRenderer in the static initializer. Each is
 * created with composableLambdaInstance from a fixed integer key, with tracked set to false and
 * the renderer as its body. ScreenPreviewRenderer reads six of these fields inside its invoke to
 * nest one preview in another, so a renderer's output depends on which renderer each field wraps.
 */
package previews;

import kotlin.jvm.functions.Function2;

/**
 * Wraps each ScreenPreviewRenderer in a Function2 with a fixed key. Lambdas are not paired
 * with renderers by name: imageLambda wraps aboutPreview, and profileLambda wraps tabPreview.
 */
public abstract class ScreenPreviewLambdas {
    /**
     * The fields are assigned in a different order than they are declared. All are set once the
     * static initializer completes, and renderers read them only inside invoke.
     */
    public static final Function2 alertDialogLambda;
    public static final Function2 aboutLambda;
    public static final Function2 bannerLambda;
    public static final Function2 detailLambda;
    public static final Function2 tabLambda;
    public static final Function2 imageLambda;
    public static final Function2 dialogActionLambda;
    public static final Function2 emptyStateLambda;
    public static final Function2 errorLambda;
    public static final Function2 fallbackLambda;
    public static final Function2 helpLambda;
    public static final Function2 listLambda;
    public static final Function2 loadingLambda;
    public static final Function2 menuLambda;
    public static final Function2 profileLambda;
    public static final Function2 settingsLambda;
    public static final Function2 snackbarLambda;
    public static final Function2 toastLambda;
    public static final Function2 tooltipLambda;

    static {
        ScreenPreviewRenderer screenPreviewRenderer = ScreenPreviewRenderer.alertDialogPreview;
        // Here the key and renderer match by name: id 0, the titled dialog.
        alertDialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-938897629, false, screenPreviewRenderer);
        ScreenPreviewRenderer screenPreviewRenderer2 = ScreenPreviewRenderer.aboutPreview;
        // Used by snackbarPreview (id 12) as the content of its surface.
        imageLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-468491863, false, screenPreviewRenderer2);
        ScreenPreviewRenderer screenPreviewRenderer3 = ScreenPreviewRenderer.snackbarPreview;
        // Wraps snackbarPreview (id 12), a surface that itself hosts imageLambda.
        dialogActionLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(196342404, false, screenPreviewRenderer3);
        ScreenPreviewRenderer screenPreviewRenderer4 = ScreenPreviewRenderer.bannerPreview;
        // Wraps bannerPreview (id 13), status text with a formatted string.
        loadingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-146541405, false, screenPreviewRenderer4);
        ScreenPreviewRenderer screenPreviewRenderer5 = ScreenPreviewRenderer.toastPreview;
        // Wraps toastPreview (id 14), a placeholder with formatted text.
        errorLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-489425214, false, screenPreviewRenderer5);
        ScreenPreviewRenderer screenPreviewRenderer6 = ScreenPreviewRenderer.tooltipPreview;
        // Wraps tooltipPreview (id 15), the expand icon; menuPreview uses it as its button icon.
        snackbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1567468266, false, screenPreviewRenderer6);
        ScreenPreviewRenderer screenPreviewRenderer7 = ScreenPreviewRenderer.menuPreview;
        // Wraps menuPreview (id 16), the action button that shows snackbarLambda's icon.
        emptyStateLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-832309023, false, screenPreviewRenderer7);
        ScreenPreviewRenderer screenPreviewRenderer8 = ScreenPreviewRenderer.tabPreview;
        // Used by fallbackPreview (id 18) as the content of its surface.
        profileLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(466051986, false, screenPreviewRenderer8);
        ScreenPreviewRenderer screenPreviewRenderer9 = ScreenPreviewRenderer.fallbackPreview;
        // Wraps fallbackPreview (id 18), the surface hosting profileLambda.
        listLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-578344531, false, screenPreviewRenderer9);
        ScreenPreviewRenderer screenPreviewRenderer10 = ScreenPreviewRenderer.imagePreview;
        // Wraps imagePreview (id 1), status text.
        detailLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(622796812, false, screenPreviewRenderer10);
        ScreenPreviewRenderer screenPreviewRenderer11 = ScreenPreviewRenderer.loadingPreview;
        // Wraps loadingPreview (id 2), a placeholder.
        settingsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1823938155, false, screenPreviewRenderer11);
        ScreenPreviewRenderer screenPreviewRenderer12 = ScreenPreviewRenderer.errorPreview;
        // Wraps errorPreview (id 3), the expand icon that emptyStatePreview (id 4) puts in its
        // button.
        helpLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(911683519, false, screenPreviewRenderer12);
        ScreenPreviewRenderer screenPreviewRenderer13 = ScreenPreviewRenderer.emptyStatePreview;
        // Wraps emptyStatePreview (id 4), the button that uses helpLambda.
        aboutLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1269887798, false, screenPreviewRenderer13);
        ScreenPreviewRenderer screenPreviewRenderer14 = ScreenPreviewRenderer.profilePreview;
        // Wraps profilePreview (id 5), the full-size image hosted by listPreview (id 6).
        bannerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-958670098, false, screenPreviewRenderer14);
        ScreenPreviewRenderer screenPreviewRenderer15 = ScreenPreviewRenderer.listPreview;
        // Wraps listPreview (id 6), the surface hosting bannerLambda.
        toastLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-357738999, false, screenPreviewRenderer15);
        ScreenPreviewRenderer screenPreviewRenderer16 = ScreenPreviewRenderer.detailPreview;
        // Wraps detailPreview (id 7), status text.
        tooltipLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1934916968, false, screenPreviewRenderer16);
        ScreenPreviewRenderer screenPreviewRenderer17 = ScreenPreviewRenderer.settingsPreview;
        // Wraps settingsPreview (id 8), a placeholder with formatted text.
        menuLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-67394361, false, screenPreviewRenderer17);
        ScreenPreviewRenderer screenPreviewRenderer18 = ScreenPreviewRenderer.searchPreview;
        // Wraps searchPreview (id 9), the expand icon used by helpPreview (id 10).
        tabLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2061969947, false, screenPreviewRenderer18);
        ScreenPreviewRenderer screenPreviewRenderer19 = ScreenPreviewRenderer.helpPreview;
        // Wraps helpPreview (id 10), the button whose icon is tabLambda.
        fallbackLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2069705690, false, screenPreviewRenderer19);
    }
}
