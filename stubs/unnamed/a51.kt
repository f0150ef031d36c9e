// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (k = create, o = invokeSuspend).
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class a51(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun k(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun o(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            o(if (failure != null) qu0(failure) else result.getOrNull())
        } catch (t: Throwable) {
            qu0(t)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        val done = completion ?: return
        done.resumeWith(if (outcome is qu0) Result.failure(outcome.exception) else Result.success(outcome))
    }
}
