package app.authenticity

/**
 * The kinds of the authenticity check's info screen, carried by name in the route
 * AuthenticityVerify/{useCaseKeyArg}: from the dashboard ([AuthenticityVerifyInfo]) or from the
 * usage selection without a registration ([AuthenticityVerifyInfoUnregistered]). [content] holds the
 * screen's texts: the first commit's string slots in VerifyContentFactory (title, body, two bullets,
 * secondary and primary button, in that order; the first body and bullet take the app's name).
 */
enum class UseCaseDestination(@JvmField val content: VerifyInfoContent) {
    AuthenticityVerifyInfo(
        VerifyInfoContent(
            VerifyContentFactory.hintText, VerifyContentFactory.appNameText, VerifyContentFactory.appNameLabel,
            VerifyContentFactory.dismissLabel, VerifyContentFactory.helpText, VerifyContentFactory.warningText,
        ),
    ),
    AuthenticityVerifyInfoUnregistered(
        VerifyInfoContent(
            VerifyContentFactory.successText, VerifyContentFactory.errorText, VerifyContentFactory.infoText,
            VerifyContentFactory.headlineText, VerifyContentFactory.subtitleText, VerifyContentFactory.footnoteText,
        ),
    ),
}
