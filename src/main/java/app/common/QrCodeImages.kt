package app.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import app.ui4.HandoutQrCodeScreens

/** The QR code image of the authenticity QR header (app.authenticity.ScreenContentRenderer 0). */
object QrCodeImages {
    /**
     * [token] drawn as a QR code (HandoutQrCodeScreens.qrCode: black modules on white), remembered
     * while the token stays the same; null while there is no token yet. [scope] is the header's
     * column the image is shown in.
     */
    @JvmStatic
    @Composable
    fun qrCodeImage(token: String?, scope: ColumnScope): ImageBitmap? =
        remember(token) { token?.let { HandoutQrCodeScreens.qrCode(it) } }

    /**
     * The same code as a painter for the QR header drawn in a box under its overlay (ScreenContentRenderer 0):
     * [token] as QrCodePainters draws it; while there is no token yet, an empty (transparent) painter.
     */
    @JvmStatic
    @Composable
    fun qrCodeImage(token: String?, scope: BoxScope): Painter =
        if (token == null) remember { ColorPainter(Color.Transparent) } else QrCodePainters.qrCodePainter(token, scope)
}
