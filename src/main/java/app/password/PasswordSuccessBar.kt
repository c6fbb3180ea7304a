package app.password

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.llv.eidli.R

/**
 * The top bar of the screen after a password change (change_password_success, split out of the
 * merged app.handout.ScreenLambda2 24/25): [navigationIcon] is its close mark (also
 * ChangePasswordExtras.navigationIcon).
 */
object PasswordSuccessBar {
    @JvmField
    val navigationIcon: @Composable () -> Unit = { Text(stringResource(R.string.screen_close)) }
}
