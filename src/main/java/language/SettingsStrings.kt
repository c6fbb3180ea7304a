package language

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import li.llv.eidli.R
import ui.ButtonText

/**
 * The pieces of the settings' contact screen (app.handout.ScreenLambda2 20 to 23): its title, the
 * icons of its three entries (support line, phone, e-mail; placeholder art) and the label of its
 * back button.
 */
object SettingsStrings {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.contact_title)) }

    @JvmField
    val firstItemIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.contact_item_icon), contentDescription = null) }

    @JvmField
    val secondItemIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.contact_item_icon), contentDescription = null) }

    @JvmField
    val thirdItemIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.contact_item_icon), contentDescription = null) }

    @JvmField
    val actionContent: @Composable RowScope.() -> Unit = { ButtonText.show(null, stringResource(R.string.screen_back)) }
}
