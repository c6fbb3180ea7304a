package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A title over a body text (the authenticity result screen's texts, AuthenticityVerifyPreviewLambda). */
object FormFields {
    /**
     * The [title] in [titleColor] (the theme's primary colour) over the [body]; each text takes its
     * own modifier (the callers hand in their semantics). A null [modifier] or colour takes the default.
     */
    @JvmStatic
    @JvmName("FormField")
    @Composable
    fun FormField(
        modifier: Modifier?,
        title: String,
        body: String,
        titleColor: Color?,
        titleModifier: Modifier,
        bodyModifier: Modifier,
        bodyColor: Color?,
    ) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = titleColor ?: Color.Unspecified,
                textAlign = TextAlign.Center,
                modifier = titleModifier.fillMaxWidth(),
            )
            Text(
                text = body,
                style = MaterialTheme.typography.bodyMedium,
                color = bodyColor ?: Color.Unspecified,
                textAlign = TextAlign.Center,
                modifier = bodyModifier.fillMaxWidth().padding(top = 16.dp),
            )
        }
    }
}
