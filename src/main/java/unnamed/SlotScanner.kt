/*
 * Walks the filled slots of source.store one at a time. metadata is read as 8-byte groups, and
 * each slot byte below 128 counts as filled. For each hit, the slot index is written to
 * target.index and the matching element is passed to sink with this as the continuation. Before
 * each hand-over, the scan position is stored in fields and done is set, so the resume branch
 * restores it and continues in the same group after the slot just yielded. The scan ends with Unit
 * after the last group.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SlotScanner(
    val source: Table,
    val target: Words,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(completion),
    (Any?, Any?) -> Any? {
    var words: Words? = null
    var currentTable: Table? = null
    var table: LongArray? = null
    var scanned: Int = 0
    var pos: Int = 0
    /**
     * The number of slots to check in the current group: 8, or 7 in the last group.
     */
    var mask: Int = 0
    var shift: Int = 0
    /**
     * The current group word, shifted right so that the slot being checked sits in the low byte.
     */
    var slice: Long = 0L
    var done: Boolean = false
    var sink: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as yz0?
        return (create(p2 as Continuation<Any?>?, scope) as SlotScanner)
            .invokeSuspend(Unit)
    }

    override fun create(
        continuation: Continuation<Any?>?,
        param: Any?
    ): Continuation<Any?> =
        SlotScanner(
            source,
            target,
            continuation
        ).also { it.sink = param }

    override fun invokeSuspend(result: Any?): Any? {
        val done = this.done
        var shift = 0
        var mask = 0
        var slice = 0L
        var pos: Int
        val scanned: Int
        val table: LongArray?
        val currentTable: Table?
        val words: Words?
        val sink: yz0?
        // Stays true while the next filled slot has to be searched group by group.
        var scanGroups = true
        if (done) {
            if (!done) {
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            shift = this.shift
            mask = this.mask
            slice = this.slice
            pos = this.pos
            scanned = this.scanned
            table = this.table
            currentTable = this.currentTable
            words = this.words
            sink = this.sink as yz0?
            ft.U(result)
            // Continue in the current group after the slot yielded last.
            while (true) {
                slice = slice shr 8
                if (++shift >= mask) {
                    // After a full group, moves on to the next group unless this was the last one;
                    // a group with mask below 8 is the last, so the scan ends.
                    if (mask == 8 && pos != scanned) {
                        pos++
                        break
                    }
                    return Unit
                }
                if ((0xffL and slice) < 128L) {
                    scanGroups = false
                    break
                }
            }
        } else {
            ft.U(result)
            sink = this.sink as yz0?
            currentTable = source
            table = currentTable.store.metadata
            // The index of the last group to visit; for example, 10 metadata words give 8, so
            // groups 0 to 8 are scanned. Fewer than 2 words end the scan at once.
            scanned = table.size - 2
            if (scanned < 0) {
                return Unit
            }
            words = target
            pos = 0
        }

        if (scanGroups) {
            groups@ while (true) {
                slice = table!![pos]
                // Groups whose slots are all empty or deleted are skipped.
                if ((slice.inv() shl 7 and slice and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    shift = 0
                    // When pos equals scanned, (pos - scanned).inv() is -1 and its top bit gives
                    // 1, so the last group checks 7 slots; every earlier group has a negative
                    // difference and checks 8.
                    mask = 8 - ((pos - scanned).inv() ushr 31)
                    while (shift < mask) {
                        if ((0xffL and slice) < 128L) {
                            break@groups
                        }
                        slice = slice shr 8
                        shift++
                    }
                    // Only the last group has a mask other than 8, so finishing it without a hit
                    // ends the scan.
                    if (mask != 8) {
                        return Unit
                    }
                }
                if (pos == scanned) {
                    return Unit
                }
                pos++
            }
        }

        // The slot index is the group times 8 plus the byte position; for example, group 2, byte 5
        // gives 21.
        val index = (pos shl 3) + shift
        words!!.index = index
        val element = currentTable!!.store.elements[index]
        // All locals are saved and done is set before handing the element over, so a resume
        // restarts inside this group at this slot.
        this.sink = sink
        this.words = words
        this.currentTable = currentTable
        this.table = table
        this.scanned = scanned
        this.pos = pos
        this.slice = slice
        this.mask = mask
        this.shift = shift
        this.done = true
        sink!!.b(this, element)
        return COROUTINE_SUSPENDED
    }
}
