// Stands in for the pieces of kotlinx.coroutines.flow's operators that ConditionalFlow uses.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** kotlin.jvm.internal.Ref.BooleanRef. */
class FlagHolder {
    @JvmField
    var flag: Boolean = false
}

/** The suspend (T) -> Boolean predicate of dropWhile. */
interface SuspendPredicate {
    suspend fun d(value: Any?): Boolean
}

/** kotlin.coroutines.CoroutineContext under the code's name. */
interface SuspendTransform : CoroutineContext {
    /** fold(initial, op) with the arguments the other way round. */
    fun fold(op: (Any?, CoroutineContext.Element) -> Any?, initial: Any?): Any? = fold(initial, op)
}

/** The emitRef lambda of flowOn/withContext collectors: { downstream.emit(it) } (tag 19). */
class ContextFlow(private val downstream: FlowCollector<Any?>, completion: Any?, tag: Int) {
    suspend fun emit(value: Any?) = downstream.emit(value)
}
