package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section of list rows (app.handout.ScreenLambda2 19: the three action rows of case 18). */
object ListSection {
    /** The rows [content] draws, one under the other across the full width. */
    @JvmStatic
    @Composable
    fun section(modifier: Modifier?, content: @Composable () -> Unit) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            content()
        }
    }
}
