/*
 * Stores a context as a chain of nodes: each node holds one element, and its left side holds
 * everything added before it. The chain ends in a plain element instead of another node. Lookups
 * walk from the newest element leftwards. fold reaches the oldest element first. minusKey rebuilds
 * only the nodes above the removed element. Equality first compares sizes, then checks that every
 * element of one chain is found by its key in the other.
 */
package app.context

import java.io.Serializable

import kotlin.coroutines.CoroutineContext as Context2
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext as Empty

class CombinedContext(
    val element: Element,
    val left: Context2,
) : Context2, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Once left is no longer a chain node, that context's own get gives the final
                // answer, which may be null.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further down, so this same instance is returned and nothing is
            // allocated.
            newLeft === left -> this
            // With only one element left, the bare element is returned instead of a node wrapping
            // the empty context.
            newLeft === Empty -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at 2 because even a single node holds two elements, its own and the
        // non-chain left. A node whose left is another node with a plain tail counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element



    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)
    }

 

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // This cast expects the chain's tail to be an Element.
                return contains(next as Element)
            }
        }
    }

 

    override fun hashCode(): Int {
        // The sum is built recursively, so the total does not depend on element order, matching
        // equals.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
