/*
 * Keeps up to `maxSize` objects, 256 by default, in a fixed array used as a stack. Both release
 * methods push at index `size`, and `acquire` pops the last one, nulls its slot and returns null
 * when the pool is empty.
 */
package app.pool

class ObjectPool(maxSize: Int) {
    constructor() : this(256)

    @JvmField
    var size = 0

    @JvmField
    val items: Array<Any?>

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }

        items = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val index = size - 1
            val item = items[index]
            items[index] = null
            size--
            return item
        }

        return null
    }

    /**
     * When the array is full the instance is dropped without any signal.
     */
    fun release(instance: c_2) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Scans only the first `size` slots and throws IllegalStateException if the same instance, by
     * identity, is already there. Otherwise it pushes and returns false only when the pool is
     * full.
     */
    fun releaseIfAbsent(instance: Any): Boolean {
        items.forEachIndexed { index, item ->
            if (index >= size) {
                return@forEachIndexed
            }

            check(item !== instance) { "Already in the pool!" }
        }

        return if (size < items.size) {
            items[size] = instance
            size++

            true
        } else {
            false
        }
    }
}
