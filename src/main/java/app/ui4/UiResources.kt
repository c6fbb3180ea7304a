package app.ui4

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Resource and progress helpers shared by the screens. */
object UiResources {
    /**
     * The string of resource [id] in the composition's current context; reading the configuration
     * first makes the caller recompose when it changes (locale), as Compose's stringResource does.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(@StringRes id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** An indeterminate circular progress indicator, centred in the width it is given. */
    @JvmStatic
    @Composable
    fun LoadingIndicator(modifier: Modifier?) {
        Box(modifier = (modifier ?: Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
