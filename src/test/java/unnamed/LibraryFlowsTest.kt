package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** SlotScanner's slot walk and ConditionalFlow's drop-while gate. */
class LibraryFlowsTest {
    /** One metadata word: byte i is slot i's (0x80 empty, 0xFE deleted, below 0x80 full). */
    private fun group(vararg full: Int, deleted: Int = -1): Long {
        var word = 0L
        for (i in 0 until 8) {
            val b = if (i in full) 0x11L else if (i == deleted) 0xFEL else 0x80L
            word = word or (b shl (8 * i))
        }
        return word
    }

    @Test
    fun slotScannerYieldsTheFullSlotsInOrder() {
        // group 0: slots 1, 3 (5 deleted); group 1 empty; group 2, the last: slots 17, 22 (23 lies past its 7 slots)
        val metadata = longArrayOf(group(1, 3, deleted = 5), group(), group(1, 6, 7), group())
        val elements = arrayOfNulls<Any>(32).also { it[1] = "a"; it[3] = "b"; it[17] = "c"; it[22] = "d"; it[23] = "e" }
        val words = Words()
        val it = yz0(SlotScanner(Table(ScatterStore(metadata, elements)), words, null))
        val seen = ArrayList<Pair<Any?, Int>>()
        while (it.hasNext()) seen.add(it.next() to words.index)
        assertEquals(listOf("a" to 1, "b" to 3, "c" to 17, "d" to 22), seen)
    }

    @Test
    fun conditionalFlowDropsValuesWhileThePredicateHolds() = runBlocking {
        val out = ArrayList<Any?>()
        val flow = ConditionalFlow(FlagHolder(), object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                out.add(value)
            }
        }, object : SuspendPredicate {
            override suspend fun d(value: Any?) = (value as Int) < 3
        })
        for (v in listOf(1, 2, 5, 1, 2)) flow.emit(v)
        assertEquals(listOf(5, 1, 2), out)
    }
}
