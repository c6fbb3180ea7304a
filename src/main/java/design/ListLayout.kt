package design

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A vertically scrolling list filling the screen (or [modifier] when one is given). */
@Composable
fun ListLayout(modifier: Modifier?, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier ?: Modifier.fillMaxSize(), content = content)
}
