package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The picture at the top of a result screen (AuthenticityVerifyPreviewLambda mode 0). */
object BodyImages {
    /** Draws the drawable [imageId]; a null [modifier] gives the screen's picture size. */
    @JvmStatic
    @Composable
    fun BodyImage(imageId: Int, modifier: Modifier?) {
        Image(painter = painterResource(imageId), contentDescription = null, modifier = modifier ?: Modifier.size(160.dp))
    }
}
