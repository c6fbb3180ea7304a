/*
 * A suspend pointer-input block that installs a tap detector over text. Each tap goes to a
 * StateCallback built with kind 0 from the text-layout holder, the annotated string and the URI
 * handler.
 */
package app.profile.state

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.Continuation

class ProfileStateCollector(
    val dataSource: MutableState<TextLayoutResult?>,
    val store: AnnotatedString,
    val action: UriHandler,
) : suspend (PointerInputScope) -> Unit {
    // The Markdown text (app.ui4.MarkdownSupport) creates it as the block of its pointer input; the
    // completion it passes is not kept.
    constructor(dataSource: MutableState<TextLayoutResult?>, store: AnnotatedString, action: UriHandler, completion: Continuation<Unit>?) :
        this(dataSource, store, action)

    override suspend fun invoke(p1: PointerInputScope) = collectProfileState(p1)

    /**
     * detectTapGestures keeps waiting for taps until the pointer-input coroutine is cancelled, so
     * this call does not return while the text is shown.
     */
    suspend fun collectProfileState(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = StateCallback(dataSource, store, action, 0))
    }
}
