/*
 * Unwraps the element held in each of the three Ref holders and passes them, with the remaining
 * arguments unchanged, to a, returning its result.
 */
package app.loader

import kotlin.jvm.internal.Ref
import l3.m_2
import app.loader.h_2

internal suspend fun SuspendLoad(
    source: Ref.ObjectRef<m_2>,
    target: Ref.ObjectRef<i3.a_2>,
    backdrop: r3.i_2,
    overlay: Any,
    renderer: Ref.ObjectRef<r3.m_2>,
    onEmpty: i3.b_2,
) = a(source.element, target.element, backdrop, overlay, renderer.element, onEmpty)
