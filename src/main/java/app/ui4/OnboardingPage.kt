/*
 * Builds the shared page layout of the simple onboarding-style screens and three full-width button
 * styles to put in its button slot. The title and texts sit in a weighted, scrolling column, and
 * the buttons passed in are placed under it. Primary, Secondary and Plain differ only in the
 * Material button kind they wrap.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The plain page of the onboarding, terms and app-lock screens: a title, texts and buttons below. */
object OnboardingPage {
    @Composable
    fun Page(modifier: Modifier?, title: String, texts: List<String>, buttons: @Composable ColumnScope.() -> Unit) {
        // A null modifier falls back to the empty Modifier, so callers may pass null.
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the scrolling texts all the height the buttons leave free, which
            // keeps the buttons visible however long the texts are.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = title, style = MaterialTheme.typography.headlineSmall)
                texts.forEach { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
            }
            // buttons runs in the outer ColumnScope, so its buttons stack under the text area with
            // the same 12 dp spacing.
            buttons()
        }
    }

    @Composable
    fun Primary(label: String, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }

    @Composable
    fun Secondary(label: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }

    @Composable
    fun Plain(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}
