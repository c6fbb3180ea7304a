package app.profile.state

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The markup the Markdown text (app.ui4.MarkdownSupport) recognises. The first two kinds wrap
 * their text in a delimiter that is dropped from the output (TrimmedMatch) and style it with
 * spanStyle; Url is a link "[label](url)" (GroupedMatch) and is styled by the caller.
 * The ordinals matter: 0 and 1 are the delimiter kinds, 2 the link.
 */
enum class MarkdownKind(@JvmField val delimiter: String, @JvmField val spanStyle: SpanStyle) {
    Bold("**", SpanStyle(fontWeight = FontWeight.Bold)),
    Italic("_", SpanStyle(fontStyle = FontStyle.Italic)),
    Url("", SpanStyle()),
}
