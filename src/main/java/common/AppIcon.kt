package common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable shown as it is (the handout permission screen's illustration). */
object AppIcon {
    @JvmStatic
    @Composable
    fun render(imageRes: Int, modifier: Modifier?) {
        Image(painterResource(imageRes), contentDescription = null, modifier = modifier ?: Modifier)
    }
}
