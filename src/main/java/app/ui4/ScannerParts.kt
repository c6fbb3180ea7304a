package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/**
 * The slots of the device switch's scanner (ScannerComposables.ScannerContent). The camera is not
 * joined here (the barcode scanner host waits on the camera library), so the camera area is a
 * plain box and the code the old device shows is typed in below it; either way the code goes to
 * onQrCodeChanged.
 */
object ScannerParts {
    @JvmStatic
    @Composable
    fun ScannerSlot(onQrCodeChanged: (String) -> Unit) {
        var code by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.scanner_title), style = MaterialTheme.typography.titleLarge)
            Box(Modifier.fillMaxWidth().aspectRatio(1f).padding(vertical = 16.dp).background(Color.DarkGray), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.scanner_hint), color = Color.White)
            }
            OutlinedTextField(
                value = code,
                onValueChange = { code = it.trim() },
                label = { Text(stringResource(R.string.scanner_code_label)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Button(onClick = { onQrCodeChanged(code) }, enabled = code.isNotEmpty(), modifier = Modifier.padding(top = 8.dp)) {
                Text(stringResource(R.string.screen_continue))
            }
        }
    }

    @JvmStatic
    @Composable
    fun CancelButton(onClickCancel: () -> Unit) {
        TextButton(onClick = onClickCancel, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.screen_cancel)) }
    }
}
