// Stands in for kotlinx.coroutines.flow's Flow, StateFlow and distinctUntilChanged's DistinctFlowImpl under ComposeUtils' names.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow: emits its values into a collector. */
interface Transform {
    suspend fun collect(collector: FlowCollector<Any?>)
}

/** StateFlow: never emits a value equal to the one before, so it is already distinct. */
interface GraphicsMarker : Transform

/** distinctUntilChanged: passes a value on only when it differs from the previous one. */
class GraphicsLayerWrapper(private val upstream: Transform) : Transform {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var first = true
        var previous: Any? = null
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (first || previous != value) {
                    first = false
                    previous = value
                    collector.emit(value)
                }
            }
        })
    }
}
