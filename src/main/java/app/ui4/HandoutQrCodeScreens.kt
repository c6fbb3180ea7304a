package app.ui4

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import app.handout.BleDocumentViewModel
import app.handout.DeviceEngagementCoroutine
import app.handout.HandoutMdlUiState
import app.navigation.SetupNavigationTrigger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import li.llv.eidli.R

/**
 * Screen of the route "handout_mdl_qrcode": the device engagement of [BleDocumentViewModel] as a QR
 * code for the reader to scan. While the state has no engagement code yet, one is requested
 * (DeviceEngagementCoroutine) and a progress indicator shows. Cancel sends
 * [SetupNavigationTrigger.Cancel], system back [SetupNavigationTrigger.Back].
 */
object HandoutQrCodeScreens {
    @JvmStatic
    @Composable
    fun Screen(viewModel: BleDocumentViewModel, onNavigationTrigger: (SetupNavigationTrigger) -> Unit) {
        val state = viewModel.stateFlow.collectAsState().value as HandoutMdlUiState
        val code = state.deviceEngagementCode
        LaunchedEffect(code) {
            DeviceEngagementCoroutine(state, viewModel, null).invokeSuspend(Unit)
        }
        PlainScreen.Layout(
            title = R.string.handout_qr_title,
            body = R.string.handout_qr_body,
            actions = listOf(PlainScreen.Action(R.string.plain_cancel_button) { onNavigationTrigger(SetupNavigationTrigger.Cancel) }),
            onBack = { onNavigationTrigger(SetupNavigationTrigger.Back) },
        ) {
            if (code.isNullOrEmpty()) {
                CircularProgressIndicator()
            } else {
                val image = remember(code) { qrCode(code) }
                Image(
                    bitmap = image,
                    contentDescription = stringResource(R.string.handout_qr_title),
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                )
            }
        }
    }

    /** [content] as a black-on-white QR code, one pixel per module (the image is scaled up when drawn). */
    fun qrCode(content: String): ImageBitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 2))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
    }
}
