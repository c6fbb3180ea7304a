package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The leading picture slot of the one-time token card (app.onetimetoken.OneTimeTokenContent 2); the
 * bottom slot of the document download's loading page (app.cards.DocumentContentLambda 2).
 */
object LoadingComposables {
    /** A progress bar of the full width, under the loading page's texts. */
    @JvmField
    val bottomContent: @Composable () -> Unit = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }

    /** [content] centred in a 48 dp square. */
    @JvmStatic
    @Composable
    fun showLoading(modifier: Modifier?, content: @Composable () -> Unit) {
        Box(modifier = (modifier ?: Modifier).size(48.dp), contentAlignment = Alignment.Center) { content() }
    }
}
