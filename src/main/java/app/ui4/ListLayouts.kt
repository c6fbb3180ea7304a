/*
 * Maps the list screens' slots onto Compose layouts. Container stacks whole sections, Section
 * wraps one section's rows, and Item fills one Material3 ListItem. The Java wrappers
 * ListContainers, ListSections and ListItems pass straight through to these. Each function turns a
 * null modifier into the plain Modifier before adding its own width rules.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list screens' parts behind ListContainers, ListSections and ListItems: a column of sections
 * (the screen around it scrolls), each a surface holding its rows, each row a Material list item.
 */
object ListLayouts {
    @JvmStatic
    @Composable
    fun Container(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        // The caller's content runs in this column's ColumnScope, so its sections can use weight
        // or align themselves. Sections get 16 dp of space between them.
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun Section(modifier: Modifier?, title: String?, content: @Composable () -> Unit) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            // With a null title, no label is drawn and the surface starts at the top of the
            // section.
            if (title != null) {
                Text(text = title, style = MaterialTheme.typography.labelLarge)
            }
            // Every row of one section shares this rounded, tonally raised background. The inner
            // Column stacks the rows with no gap between them.
            Surface(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, tonalElevation = 1.dp) {
                Column { content() }
            }
        }
    }

    @JvmStatic
    @Composable
    fun Item(
        leading: (@Composable () -> Unit)?,
        headline: @Composable () -> Unit,
        trailing: (@Composable () -> Unit)?,
        supporting: (@Composable () -> Unit)?,
        modifier: Modifier?,
    ) {
        // A null leading, supporting or trailing slot leaves that part of the row empty. Only the
        // headline must be given.
        ListItem(
            headlineContent = headline,
            modifier = modifier ?: Modifier,
            leadingContent = leading,
            supportingContent = supporting,
            trailingContent = trailing,
        )
    }
}
