@file:JvmName("IllustratedMessageKt")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A message under an illustration (app.state3.ScreenContent 10 and 11): the picture [image], the
 * [title] and the [text], each text with its own modifier (the callers hang semantics on them);
 * null colours and styles keep the theme's.
 */
@Composable
fun IllustratedMessage(
    modifier: Modifier?,
    titleModifier: Modifier,
    titleColor: Any?,
    textModifier: Modifier,
    textColor: Any?,
    title: String,
    titleStyle: TextStyle?,
    text: String,
    textStyle: TextStyle?,
    image: Int,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painterResource(image), contentDescription = null, modifier = Modifier.size(160.dp))
        Text(title, modifier = titleModifier, color = titleColor as? Color ?: Color.Unspecified, style = titleStyle ?: MaterialTheme.typography.h6)
        Text(text, modifier = textModifier, color = textColor as? Color ?: Color.Unspecified, style = textStyle ?: MaterialTheme.typography.body1)
    }
}
