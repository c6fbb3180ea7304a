package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A full-screen page with an illustration on top and the page's own content below it. */
object DialogLayout {
    /** [imageId] (a drawable) above [content]; a null [modifier] means no modifier. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, imageId: Int, contentDescription: String?, content: @Composable () -> Any?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(imageId), contentDescription = contentDescription, modifier = Modifier.fillMaxWidth().height(160.dp))
            content()
        }
    }

    /**
     * A full-screen page of two slots: [header] on top and [content] below it
     * (app/ui3 ThemedContent 9: the app update page's header over its accent-coloured content);
     * a null [modifier] means no modifier.
     */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier? = null, header: @Composable () -> Unit, content: @Composable () -> Unit) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            header()
            content()
        }
    }
}

