/*
 * Copies a collection's elements into arrays while tolerating an iterator that yields more or
 * fewer elements than the reported size. a always returns a new Object array, or the shared empty
 * array when nothing is yielded. b reuses the caller's array when it is large enough, otherwise
 * allocating one of the same component type. Both grow their buffer by about half whenever the
 * iterator outruns it.
 */
@file:JvmName("j")

package l8

/**
 * Shared zero-length result, so empty collections allocate nothing.
 */
@JvmField
public val a: Array<Any?> = arrayOfNulls<Any?>(0)

public fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a

    val it = collection.iterator()
    if (!it.hasNext()) return a

    var index = 0
    var array = arrayOfNulls<Any>(size)
    while (true) {
        array[index++] = it.next()
        if (index >= array.size) {
            if (!it.hasNext()) {
                return array
            }

            // grow by about half, capped just below the largest possible array size
            val curSize = (index * 3 + 1) ushr 1
            // For index 10, (31 ushr 1) gives 15; if the arithmetic overflows so curSize is no
            // larger than index, the size jumps to 2147483645 unless it is already there.
            val newSize = if (curSize > index) curSize else if (index >= 2147483645) throw OutOfMemoryError() else 2147483645
            array = array.copyOf(newSize)

        } else {
            if (!it.hasNext()) {
                // The iterator ended early, so the copy is trimmed to exactly index elements.
                return array.copyOf(index)
            }
        }
    }
}

public fun <T> b(collection: Collection<T>, array: Array<T?>): Array<T?> {
    var result: Array<T?> = array
    val size = collection.size
    if (size == 0) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    var index = 0
    if (size > result.size) {
        // Reflection keeps the runtime component type of the caller's array, so the result can be
        // cast back to the same array type.
        result = java.lang.reflect.Array.newInstance(result::class.java.componentType!!, size) as Array<T?>
    }
    while (true) {
        result[index++] = it.next() as T?
        if (index >= result.size) {
            if (!it.hasNext()) {
                return result
            }

            // grow by about half, capped just below the largest possible array size
            val curSize = (index * 3 + 1) ushr 1
            val newSize = if (curSize > index) curSize else if (index >= 2147483645) throw OutOfMemoryError() else 2147483645
            result = result.copyOf(newSize)

        } else {
            if (!it.hasNext()) {
                // When the caller's own array was filled and has room left, a null marks where the
                // elements end instead of returning a trimmed copy.
                if (result === array) {
                    array[index] = null
                    return array
                } else {
                    return result.copyOf(index)
                }
            }
        }
    }
}
