package app.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import app.ui4.HandoutQrCodeScreens

/** QR code pictures for the code headers (DocumentScreenContent). */
object QrCodePainters {
    /** [text] as a QR code, drawn sharp when scaled (one pixel per module); made again only when [text] changes. */
    @JvmStatic
    @Composable
    fun qrCodePainter(text: String, scope: BoxScope): Painter =
        remember(text) { BitmapPainter(HandoutQrCodeScreens.qrCode(text), filterQuality = FilterQuality.None) }
}
