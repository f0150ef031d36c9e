/*
 * Acts as a flow collector in one of two modes, chosen by the constructor used. The first drops
 * values while the predicate returns true. After the first miss it sets the FlagHolder's flag, and
 * every later value goes straight downstream without the predicate. The second mode passes each
 * value to u81.P along with transform, the seed built from it and a ContextFlow wrapping
 * downstream. emit picks the mode by whether transform is set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalFlow : FlowCollector<Any?> {

    private var flagHolder: FlagHolder? = null
    private var downstream: FlowCollector<Any?>? = null
    private var predicate: SuspendPredicate? = null
    private var transform: SuspendTransform? = null
    private var seed: Any? = null
    private var emitter: ContextFlow? = null

    constructor(
        flagHolder: FlagHolder,
        downstream: FlowCollector<Any?>,
        predicate: SuspendPredicate
    ) {
        this.flagHolder = flagHolder
        this.downstream = downstream
        this.predicate = predicate
    }

    constructor(
        downstream: FlowCollector<Any?>,
        transform: SuspendTransform
    ) {
        this.transform = transform
        this.seed = b4.K(transform)
        this.emitter = ContextFlow(downstream, null, 19)
    }

    override suspend fun emit(value: Any?) {
        // Only the second constructor sets transform, so null means the fields from the first
        // constructor are present.
        if (transform == null) {
            val holder = flagHolder!!
            when {
                // Because the flag lives in the holder rather than in this object, anything else
                // holding that holder sees the switch too.
                holder.flag -> {
                    downstream!!.emit(value)
                }
                else -> {
                    // Values are dropped while the predicate holds; after the first miss all pass.
                    val shouldStop = predicate!!.d(value)
                    if (shouldStop) return
                    holder.flag = true
                    downstream!!.emit(value)
                }
            }
        } else {
            u81.P(transform!!, value, seed, emitter!!)
        }
    }
}
