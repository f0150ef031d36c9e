// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code cannot extend.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            invokeSuspend(if (failure != null) qu0(failure) else result.getOrNull())
        } catch (t: Throwable) {
            qu0(t)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        val done = completion ?: return
        // The completion is resumed by a nested call, unlike Kotlin's BaseContinuationImpl, which
        // unwinds chains of completions in a loop.
        done.resumeWith(if (outcome is qu0) Result.failure(outcome.exception) else Result.success(outcome))
    }
}
