// Stands in for kotlin.jvm.functions.Function2 (the decompiled two-argument lambda, d = invoke).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as KCoroutineScope

interface hw : Function2<Any?, Any?, Any?> {
    fun d(p1: Any?, p2: Any?): Any?

    /** Called by real code: a bare scope becomes an mk, a foreign continuation an xj. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = d(
        if (p1 is KCoroutineScope && p1 !is mk) ScopeAdapter(p1) else p1,
        if (p2 is Continuation<*> && p2 !is xj) XjAdapter(p2 as Continuation<Any?>) else p2
    )
}
