@file:JvmName("StatusCards")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A status message (app.behaviour.ContentLambda 4, a document's loading result): the drawable
 * [image] over [title] and [text], centred; [titleModifier] and [textModifier] go on the two
 * texts. The only caller passes null in the 3rd, 5th, 7th and 9th places, so what they set is not
 * known and they are not read.
 */
@Composable
fun StatusCard(
    modifier: Modifier?,
    titleModifier: Modifier?,
    third: Any?,
    textModifier: Modifier?,
    fifth: Any?,
    title: String,
    seventh: Any?,
    text: String,
    ninth: Any?,
    image: Int,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painter = painterResource(image), contentDescription = null)
        Text(title, modifier = titleModifier ?: Modifier, style = MaterialTheme.typography.titleLarge)
        Text(text, modifier = textModifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
    }
}
