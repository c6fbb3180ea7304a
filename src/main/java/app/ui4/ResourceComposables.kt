package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The cards' footer (app.cards.ContentLambda 18, FooterEntries). */
object ResourceComposables {
    /** A divider closing the content above it, then the bottom margin (judged: the callers give it nothing to show). */
    @JvmStatic
    @Composable
    fun Footer(modifier: Modifier?) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
        }
    }
}
