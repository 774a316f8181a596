// Stand-ins for the Compose foundation list item-placement animator internals (scatter map and
// set, measured items, placeables, sorting helpers) that the shrinker merged into AuthRepository's
// no-argument form. Only what that form calls; no animation is run.
package unnamed

class ItemInfoTable {
    val keys: Array<Any?> = arrayOfNulls(8)
    val values: Array<Any?> = arrayOfNulls(8)
    val metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    private val map = LinkedHashMap<Any?, Any?>()

    fun isEmpty(): Boolean = map.isEmpty()
    fun isNotEmpty(): Boolean = map.isNotEmpty()
    fun clear() = map.clear()
    fun get(key: Any?): Any? = map[key]
    fun remove(key: Any?): Any? = map.remove(key)
}

class KeySet {
    val elements: Array<Any?> = arrayOfNulls(8)
    val metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    private val set = LinkedHashSet<Any?>()

    fun add(key: Any?): Boolean = set.add(key)
    fun remove(key: Any?): Boolean = set.remove(key)
    fun clear() = set.clear()
}

/** All eight control bytes of a group mark free slots. */
private const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L

class ItemAnimationNode(val animator: Any)

class KeyIndexMap

interface MeasuredItemProvider

class ItemPlaceable {
    fun parentData(): Any? = null
}

class MeasuredItem(val key: Any, val placeables: List<Any?>, val sizeWithSpacing: Int) {
    private var offset = 0L

    fun getOffset(index: Int): Long = offset

    fun position(mainAxisOffset: Int, layoutWidth: Int, layoutHeight: Int) {
        offset = mainAxisOffset.toLong()
    }
}

object RemovedTypes {
    @JvmStatic
    fun cast(value: Any?): Any? = value
}

class ItemIndexComparator(val keyIndexMap: KeyIndexMap, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
