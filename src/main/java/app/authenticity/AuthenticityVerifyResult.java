package app.authenticity;

import app.common.FixedColor;
import app.common.ResourceText;
import li.llv.eidli.R;

/**
 * The outcome of an authenticity check of a scanned QR code (route
 * authenticity_verify_result/{useCaseKeyArg}, which carries {@link #name()}): the token was valid, was
 * not valid, or had expired. Each outcome has the texts, art and colours of its result screen.
 */
public enum AuthenticityVerifyResult {
    Success(R.string.authenticity_result_success_title, R.string.authenticity_result_success_body, 0xFF2E7D32L, 0xFFE8F5E9L),
    Invalid(R.string.authenticity_result_invalid_title, R.string.authenticity_result_invalid_body, 0xFFC62828L, 0xFFFFEBEEL),
    Expired(R.string.authenticity_result_expired_title, R.string.authenticity_result_expired_body, 0xFFEF6C00L, 0xFFFFF3E0L);

    /** What the result screen shows; its primary button leaves the screen. */
    public final AuthenticityVerifyResultContent content;

    AuthenticityVerifyResult(int title, int body, long primaryColor, long surfaceColor) {
        this.content = new AuthenticityVerifyResultContent(new ResourceText(title), new ResourceText(body), R.drawable.screen_art_placeholder,
                new ResourceText(R.string.authenticity_result_done), new FixedColor(primaryColor), new FixedColor(surfaceColor));
    }
}
