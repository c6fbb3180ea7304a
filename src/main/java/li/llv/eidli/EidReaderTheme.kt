package li.llv.eidli

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import theme.AdTheme

/** The app's theme: AdTheme's type scale, colors and typography around MaterialTheme. */
@Composable
fun EidReaderTheme(content: @Composable () -> Unit) {
    AdTheme.ProvideTheme(rememberComposableLambda(-1066338164, true, content), currentComposer, 0)
}
