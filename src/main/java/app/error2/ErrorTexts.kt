package app.error2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** The error page's title (a heading) and body, as TitleHeaderContent 0 shows them. */
object ErrorTexts {
    @JvmStatic
    @Composable
    fun TitleAndBody(title: String, body: String) {
        Text(title, Modifier.semantics { heading() }, style = MaterialTheme.typography.headlineSmall)
        Text(body, style = MaterialTheme.typography.bodyMedium)
    }
}
