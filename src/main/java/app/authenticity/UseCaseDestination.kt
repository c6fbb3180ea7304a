package app.authenticity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.llv.eidli.R

/**
 * The kinds of the authenticity check's info screen, carried by name in the route
 * AuthenticityVerify/{useCaseKeyArg}: from the dashboard ([AuthenticityVerifyInfo]) or from the
 * usage selection without a registration ([AuthenticityVerifyInfoUnregistered]). [content] holds the
 * screen's texts as composable string providers (called with the composer and 0).
 */
enum class UseCaseDestination(@JvmField val content: VerifyInfoContent) {
    AuthenticityVerifyInfo(info(R.string.authenticity_info_body)),
    AuthenticityVerifyInfoUnregistered(info(R.string.authenticity_info_body_unregistered)),
}

private fun info(body: Int) = VerifyInfoContent(
    text(R.string.authenticity_info_title),
    text(body),
    text(R.string.authenticity_info_bullet_1),
    text(R.string.authenticity_info_bullet_2),
    text(R.string.authenticity_info_secondary),
    text(R.string.authenticity_info_primary),
)

/** A string resource as the composable provider VerifyInfoContent holds (a Function2 of composer and flags). */
@Suppress("UNCHECKED_CAST")
private fun text(id: Int): Function2<Any?, Any?, Any?> {
    val provider: @Composable () -> String = { stringResource(id) }
    return (provider as Any) as Function2<Any?, Any?, Any?>
}
