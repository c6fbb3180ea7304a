package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The authenticator info card (app.state3.ScreenContent 7): [content] (the info card's text) across the width. */
object AuthenticatorInfo {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier?, content: @Composable () -> Unit) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth()) { content() }
    }
}
