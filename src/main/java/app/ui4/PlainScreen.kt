package app.ui4

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The plain layout of the simple screens of this package: a title, an optional body text and
 * extra content above a column of buttons. The first button is the primary one, the others are
 * outlined. With [onBack] the system back gesture calls it.
 */
object PlainScreen {
    /** One button: its label and what it does. */
    class Action(@StringRes val label: Int, val onClick: () -> Unit)

    @Composable
    fun Layout(
        @StringRes title: Int,
        @StringRes body: Int?,
        actions: List<Action>,
        onBack: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit = {},
    ) {
        if (onBack != null) {
            BackHandler(onBack = onBack)
        }
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(text = stringResource(title), style = MaterialTheme.typography.headlineSmall)
                    if (body != null) {
                        Text(text = stringResource(body), style = MaterialTheme.typography.bodyLarge)
                    }
                    content()
                }
                actions.forEachIndexed { index, action ->
                    if (index == 0) {
                        ActionButton(onClick = action.onClick) { Text(text = stringResource(action.label)) }
                    } else {
                        OutlinedActionButton(onClick = action.onClick) { Text(text = stringResource(action.label)) }
                    }
                }
            }
        }
    }

    /**
     * A content slot held as a compiled composable (composer, changed flags), as the content
     * classes keep their texts: a slot that yields a String (a text resource) shows it as a text;
     * one that draws itself has drawn by then.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Slot(slot: Function2<*, *, *>?, style: TextStyle = MaterialTheme.typography.bodyLarge) {
        if (slot == null) return
        val result = (slot as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        if (result is String) {
            Text(text = result, style = style)
        }
    }
}
