// Stands in for androidx.collection's scatter-set storage and its iterator wrapper, and kotlin's sequence builder iterator (yz0), that SlotScanner walks.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** ScatterSet storage: one metadata byte per slot (below 0x80 = full), eight to a word, and the slot elements. */
class ScatterStore(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

/** The set wrapper the iterator walks. */
class Table(@JvmField val store: ScatterStore)

/** The wrapper's iterator: index is the slot of the element handed out last. */
class Words {
    @JvmField var index: Int = -1
}

/** SequenceBuilderIterator: runs the block (called as block.invoke(scope, completion)) up to each b (yield). */
class yz0(private val block: (Any?, Any?) -> Any?) : Iterator<Any?>, Continuation<Any?> {
    private var nextValue: Any? = null
    private var ready = false
    private var started = false
    private var done = false
    private var nextStep: Continuation<Any?>? = null

    /** yield: keeps the value and where to continue; the caller then suspends. */
    fun b(cont: Continuation<Any?>, value: Any?) {
        nextValue = value
        ready = true
        nextStep = cont
    }

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            if (!started) {
                started = true
                if (block.invoke(this, this) !== COROUTINE_SUSPENDED) done = true
            } else {
                val step = nextStep!!
                nextStep = null
                step.resumeWith(Result.success(Unit))
            }
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextValue
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
