package app.common

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.error2.UrlInterceptClient

/**
 * Shows the loaded [html] page in a WebView. A link the user follows is not loaded in the view but
 * handed to [onUrlClick] (see [UrlInterceptClient]); a null [modifier] means no modifier.
 */
@Composable
fun ErrorMessage(modifier: Modifier?, html: String, onUrlClick: (String) -> Unit) {
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = UrlInterceptClient(onUrlClick) } },
        modifier = modifier ?: Modifier,
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) },
    )
}
