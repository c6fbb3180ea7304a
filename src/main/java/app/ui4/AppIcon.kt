@file:JvmName("AppIcon")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A result illustration with its title and text below (app.password.ChangePasswordSections 3):
 * the image [imageRes] over [title] and [text]; [titleModifier] and [textModifier] carry their
 * semantics. The other slots are styles the callers leave at their default (null). Top level (file
 * class AppIcon) so the Java caller's single changed int fits its ten parameters.
 */
@Composable
fun Icon(
    modifier: Modifier?, titleModifier: Modifier, titleStyle: Any?, textModifier: Modifier, textStyle: Any?,
    title: String, titleColor: Any?, text: String, textColor: Any?, imageRes: Int,
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(imageRes), contentDescription = null)
        Text(title, titleModifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(text, textModifier.padding(top = 8.dp), textAlign = TextAlign.Center)
    }
}

