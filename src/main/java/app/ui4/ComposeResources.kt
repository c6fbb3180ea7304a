package app.ui4

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Plain and formatted string resources read through the composer (the app-lock screens). */
object ComposeResources {
    /** The string of resource [id]; recomposes the caller on configuration (locale) changes. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(@StringRes id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** The string of resource [id] formatted with [formatArgs]. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun formattedStringResource(@StringRes id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }

    /** The app's name as the header of the app-lock screens; a null [modifier] means no modifier. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun AppHeader(modifier: androidx.compose.ui.Modifier?) {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(li.llv.eidli.R.string.applock_app_name),
            style = androidx.compose.material3.MaterialTheme.typography.titleLarge,
            modifier = modifier ?: androidx.compose.ui.Modifier,
        )
    }
}
