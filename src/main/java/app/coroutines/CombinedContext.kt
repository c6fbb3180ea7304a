/*
 * Implements a coroutine context as a linked list that leans left. Each node holds one element
 * plus the context to its left, and the innermost left is a plain element. get walks leftward,
 * fold visits elements from innermost to outermost, and minusKey rebuilds only the nodes it has
 * to. Equality first compares sizes, then checks that every element of one list is found in the
 * other.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combined: CombinedContext = this
        while (true) {
            // The walk starts at the outermost node, so for a key stored twice the outer copy is
            // returned.
            combined.element[key]?.let { return it }
            val next = combined.left
            if (next !is CombinedContext) return next[key]
            combined = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed, the same instance is returned. If only element remains, it
            // is returned bare rather than wrapped around an empty context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext &&
            other.size() == size() && other.containsAll(this)

    private fun contains(element: CoroutineContext.Element): Boolean = this[element.key] == element

    // Every element of the given chain, down to its innermost left context, must be present here.
    private fun containsAll(context: CombinedContext): Boolean {
        var combined: CombinedContext = context
        while (true) {
            if (!contains(combined.element)) return false
            val next = combined.left
            if (next is CombinedContext) {
                combined = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    private fun size(): Int {
        var combined: CombinedContext = this
        // The count starts at 2 because the shortest chain is element plus a non-combined left.
        // For example, B over a CombinedContext of A over an element counts 3.
        var size = 2
        while (true) {
            combined = combined.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Because fold begins at the innermost element, B over A prints as [A, B].
     */
    override fun toString(): String =
        "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"
}
