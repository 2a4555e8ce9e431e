/*
 * Keeps up to maxSize instances in a fixed array used as a stack: release pushes at index size and
 * acquire pops from the top. A mode other than MODE_NO_CHECK adds an identity scan on release that
 * throws when the instance is already stored. The array and counter are plain fields with no
 * locking.
 */
package app.pool

import androidx.core.util.Pools.Pool

/**
 * Fixed-capacity object pool. In [MODE_NO_CHECK] an instance is released without looking for it in the
 * pool; any other mode rejects an instance that is already pooled.
 */
open class BoundedObjectPool(maxSize: Int, mode: Int) : Pool<Any> {

    /**
     * Slots 0 until size hold pooled instances, and slots from size upward are null because
     * acquire clears each slot it empties.
     */
    @JvmField
    val items: Array<Any?>
    @JvmField
    val mode: Int
    @JvmField
    var size: Int = 0

    init {
        this.mode = mode
        if (mode != MODE_NO_CHECK) {
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        } else {
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        }
    }

    /**
     * Pops the most recently released instance. With size 3 it returns items[2], nulls that slot
     * and leaves size at 2. An empty pool returns null.
     */
    override fun acquire(): Any? {
        return when (mode) {
            MODE_NO_CHECK -> {
                if (size > 0) {
                    val lastInd = (--size)
                    val item = items[lastInd]
                    items[lastInd] = null
                    item
                } else null
            }

            else -> {
                if (size > 0) {
                    val lastInd = (--size)
                    val item = items[lastInd]
                    items[lastInd] = null
                    item
                } else null
            }
        }
    }

    /**
     * Returns false and keeps nothing when all maxSize slots are filled, so the caller still owns
     * the instance.
     */
    override fun release(instance: Any): Boolean {
        return when (mode) {
            MODE_NO_CHECK -> {
                if (size < items.size) {
                    items[size] = instance
                    ++size
                    true
                } else false
            }

            else -> {
                // Runs before the capacity test, so a duplicate throws even when the pool is full.
                // It compares with ===, so an equal but distinct object is accepted.
                check(!items.any { it === instance }) { "Already in the pool!" }
                if (size < items.size) {
                    items[size] = instance
                    ++size
                    true
                } else false
            }
        }
    }

    companion object {
        private const val MODE_NO_CHECK = 0
    }

}
