// Stands in for kotlin.coroutines.Continuation (the decompiled continuation type).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Result
import kotlin.coroutines.CoroutineContext

interface xj : Continuation<Any?>

/** A foreign continuation seen as an xj. */
class XjAdapter(@JvmField val delegate: Continuation<Any?>) : xj {
    override val context: CoroutineContext get() = delegate.context
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
