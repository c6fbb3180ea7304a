/*
 * Lays out one timeline row at full width with 16dp horizontal and 8dp vertical padding, the two
 * slots 16dp apart and centred vertically.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One row of the timeline: an icon ([leading]) before the entry's texts ([content]). */
@Composable
fun TimelineListItem(modifier: Modifier?, leading: @Composable () -> Unit, content: @Composable () -> Unit) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        // The weight gives the content only the width left after the leading slot, the spacing and
        // the padding, so the content is measured within that space.
        Box(Modifier.weight(1f)) { content() }
    }
}
