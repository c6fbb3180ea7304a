package app.profile.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * The tap callback of the Markdown text (ProfileStateCollector): a tap on a link opens its url.
 * The tapped character is found in the last text layout (set by StateUpdater); a link is an
 * annotation tagged "markdown_url_tag" over the label, holding the url (app.ui4.MarkdownSupport).
 * Before the first layout, or outside a link, a tap does nothing. kind 0 is the only callback.
 */
class StateCallback(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val text: AnnotatedString,
    private val uriHandler: UriHandler,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val layout = layoutResult.value ?: return
        val position = layout.getOffsetForPosition(offset)
        text.getStringAnnotations("markdown_url_tag", position, position)
            .firstOrNull()
            ?.let { uriHandler.openUri(it.item) }
    }
}
