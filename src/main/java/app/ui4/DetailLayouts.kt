/*
 * Two frames for detail screens: Scaffold stacks content over an optional bottom bar, and Header
 * stacks a title row over scrolling content. Both start from the caller's modifier, or from an
 * empty Modifier when it is null, and fill all the space they are given.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/** The details screens' frame and header (behind app.common.RegistrationsController and ADDocumentDetailHeaderKt). */
object DetailLayouts {
    /** [content] filling the screen above [bottomBar] (none when null). */
    @JvmStatic
    @Composable
    fun Scaffold(modifier: Modifier?, content: @Composable () -> Unit, bottomBar: (@Composable () -> Unit)?) {
        Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
            // weight(1f) gives the content only the height left after the unweighted bottom bar is
            // measured, so the bar stays at the bottom. Without a bar, the content takes the full
            // height.
            Box(modifier = Modifier.weight(1f)) { content() }
            bottomBar?.invoke()
        }
    }

    /** A header row (back, [title], [actions]) over [content], which scrolls; system back also calls [onBack]. */
    @JvmStatic
    @Composable
    fun Header(
        title: String,
        onBack: () -> Unit,
        actions: (@Composable RowScope.() -> Unit)?,
        modifier: Modifier?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // BackHandler is enabled by default, so while Header is in composition, system back and
        // the back button both go to the same onBack.
        BackHandler(onBack = onBack)
        Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.plain_back_button)) }
                // weight(1f) gives the title the width left between the back button and the
                // actions, which pushes the actions to the row's end.
                Text(text = title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                actions?.invoke(this)
            }
            // The scroll position is remembered here, so it survives recomposition but starts over
            // when Header leaves composition. Padding comes after verticalScroll, so it scrolls
            // along with the content.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), content = content)
        }
    }
}
