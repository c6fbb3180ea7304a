/*
 * Draws a screen's top bar as one Row: optional leading and trailing slots around a fixed image
 * and a title block that fills the width between them. JvmName gives Java callers the class
 * AppBarComposables and the function AppBar.
 */
@file:JvmName("AppBarComposables")

package widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The top bar of a screen: [navigationIcon] (none when null), the image [icon], then [title] over [subtitle] (each with its own
 * modifier carrying its semantics, and its colour: the content colour when null), then [actions].
 */
@JvmName("AppBar")
@Composable
fun AppBar(
    modifier: Modifier?,
    titleModifier: Modifier,
    navigationIcon: (@Composable () -> Unit)?,
    subtitleModifier: Modifier,
    actions: (@Composable () -> Unit)?,
    title: String,
    titleColor: Color?,
    subtitle: String,
    subtitleColor: Color?,
    @DrawableRes icon: Int,
) {
    // A null modifier falls back to the empty Modifier; the bar is at least 56 dp tall and puts 12
    // dp between neighbouring children.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no navigationIcon nothing is emitted, so the image becomes the first child and no
        // extra gap appears before it.
        navigationIcon?.invoke()
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(modifier = Modifier.weight(1f)) {
            // Positional call into TextComposables.Text: no weight or alignment, at most one line
            // for the title and two for the subtitle, each cut with an ellipsis.
            TextComposables.Text(titleModifier, MaterialTheme.typography.titleMedium, null, null, title, 1, titleColor)
            TextComposables.Text(subtitleModifier, MaterialTheme.typography.bodySmall, null, null, subtitle, 2, subtitleColor)
        }
        actions?.invoke()
    }
}
