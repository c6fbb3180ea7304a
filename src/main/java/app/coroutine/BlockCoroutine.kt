/*
 * Steps a suspend block with a receiver through a hand-written continuation: label 0 starts the
 * block with this object as its continuation, label 1 returns the block's value to completion, and
 * any later resumption throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] on [receiver] when first resumed and hands the block's result
 * through on the second resumption.
 */
internal class BlockCoroutine<R, T>(
    completion: Continuation<Any?>,
    private val receiver: R,
    private val block: suspend R.() -> T,
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure delivered with the first resumption is rethrown, so the block never
                // starts.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
