package app.overlays

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/** What the code headers draw over a QR code (DocumentScreenContent): the app's mark, small, on white. */
object OverlayComposables {
    @JvmField
    val overlay: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.app_bar_icon),
            contentDescription = null,
            modifier = Modifier.background(Color.White).padding(4.dp).size(24.dp),
        )
    }
}
