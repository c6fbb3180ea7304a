package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The plain layout of the navigation graph's simple screens: a title, an optional body text and
 * extra content above a column of buttons (the first filled, the others outlined). With [onBack]
 * the system back gesture calls it.
 */
object NavScreenLayout {
    /** One button: its label and what it does. */
    class Action(val label: String, val onClick: () -> Unit)

    @Composable
    fun Layout(
        title: String,
        body: String?,
        actions: List<Action>,
        modifier: Modifier? = null,
        onBack: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit = {},
    ) {
        if (onBack != null) {
            BackHandler(onBack = onBack)
        }
        Surface(modifier = (modifier ?: Modifier).fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(title, style = MaterialTheme.typography.headlineSmall)
                    if (body != null) {
                        Text(body, style = MaterialTheme.typography.bodyLarge)
                    }
                    content()
                }
                actions.forEachIndexed { index, action ->
                    if (index == 0) {
                        ActionButton(onClick = action.onClick) { Text(action.label) }
                    } else {
                        OutlinedActionButton(onClick = action.onClick) { Text(action.label) }
                    }
                }
            }
        }
    }
}
