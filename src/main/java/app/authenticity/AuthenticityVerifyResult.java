package app.authenticity;

import li.llv.eidli.R;

/**
 * The outcome of an authenticity check of a scanned QR code (route
 * authenticity_verify_result/{useCaseKeyArg}, which carries {@link #name()}): the token was valid, was
 * not valid, or had expired. Each outcome has the texts, art and colours of its result screen: the
 * first commit's slots in VerifyContentFactory (title, body, button label, primary colour, surface
 * colour, in that order).
 */
public enum AuthenticityVerifyResult {
    Success(VerifyContentFactory.illustrationImage, VerifyContentFactory.titleText, VerifyContentFactory.bodyText, VerifyContentFactory.primaryColor, VerifyContentFactory.mutedColor),
    Invalid(VerifyContentFactory.iconTint, VerifyContentFactory.descriptionText, VerifyContentFactory.linkText, VerifyContentFactory.accentColor, VerifyContentFactory.borderColor),
    Expired(VerifyContentFactory.buttonLabel, VerifyContentFactory.cancelLabel, VerifyContentFactory.confirmLabel, VerifyContentFactory.surfaceColor, VerifyContentFactory.backgroundColor);

    /** What the result screen shows; its primary button leaves the screen. */
    public final AuthenticityVerifyResultContent content;

    AuthenticityVerifyResult(VerifyContentFactory title, VerifyContentFactory body, VerifyContentFactory button, VerifyContentFactory primaryColor, VerifyContentFactory surfaceColor) {
        this.content = new AuthenticityVerifyResultContent(title, body, R.drawable.screen_art_placeholder, button, primaryColor, surfaceColor);
    }
}
