package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A whole page of the app's message screens (the error page, app.error2.ErrorContentLambda). */
object CommonLayout {
    /** [header] fills the page and scrolls when it is long; [footer] (the buttons) stays at the bottom. */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, header: @Composable () -> Any?, footer: @Composable () -> Any?) {
        Column((modifier ?: Modifier).fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) { header() }
            footer()
        }
    }
}
