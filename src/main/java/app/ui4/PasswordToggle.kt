package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import li.llv.eidli.R

/** The show/hide button of the password field (ToggleComposables.ToggleSwitch). */
object PasswordToggle {
    /** A button that flips [visible]; its icon and description name what a tap will do. */
    @JvmStatic
    @Composable
    fun render(visible: MutableState<Boolean>) {
        val shown = visible.value
        IconButton(onClick = { visible.value = !shown }) {
            Icon(
                painter = painterResource(if (shown) R.drawable.ic_password_hide else R.drawable.ic_password_show),
                contentDescription = stringResource(if (shown) R.string.password_hide else R.string.password_show),
            )
        }
    }
}
