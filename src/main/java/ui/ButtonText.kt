package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The label drawn inside the app's primary and secondary buttons. */
object ButtonText {
    /** Draws [text] as a single-line button label; a null [modifier] means no modifier. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, text: String) {
        Text(text = text, modifier = modifier ?: Modifier, maxLines = 1)
    }
}
