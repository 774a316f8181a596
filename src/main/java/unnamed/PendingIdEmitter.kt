@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

/** Yields every id held in an [IdBitSet]: the extra ids first, then the ids
 *  marked in the two 64-bit words above its base. */
class PendingIdEmitter(private val ids: IdBitSet) : suspend (SequenceScope<Long>) -> Unit {

    override suspend fun invoke(scope: SequenceScope<Long>) {
        val extra = ids.extra
        if (extra != null) {
            for (id in extra) {
                scope.yield(id)
            }
        }
        // Bit i of lowBits yields base + i. For example, base 100 with lowBits 0b101 yields 100
        // and 102.
        if (ids.lowBits != 0L) {
            for (bit in 0 until 64) {
                if ((ids.lowBits and (1L shl bit)) != 0L) {
                    scope.yield(ids.base + bit)
                }
            }
        }
        if (ids.highBits != 0L) {
            for (bit in 0 until 64) {
                // Bit i of highBits yields base + 64 + i, covering the second word.
                if (((1L shl bit) and ids.highBits) != 0L) {
                    scope.yield(ids.base + bit + 64L)
                }
            }
        }
    }
}
