// Stands in for kotlinx.coroutines internals ComposeUtils' dispatchResume and thread-context helpers use (DispatchedContinuation, EventLoop, ThreadState, ...).
package unnamed

import kotlin.Result

import android.os.Trace
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A real context under the code's name. */
class TransformContext(real: CoroutineContext) : SuspendTransform, CoroutineContext by real

/** The continuation a ResumeContinuation wraps, with the code's context type. */
interface ContinuationHolder : Continuation<Any?> {
    override val context: SuspendTransform
}

/** An UndispatchedCoroutine's continuation: it restores the thread context itself through its handle. */
interface UndispatchedHolder : ContinuationHolder {
    fun scopeHandle(): ScopeHandle
}

/** A real continuation as a ContinuationHolder. */
class ContinuationAdapter(private val real: Continuation<Any?>) : ContinuationHolder {
    override val context = TransformContext(real.context)
    override fun resumeWith(result: Result<Any?>) = real.resumeWith(result)
}

/** CoroutineDispatcher under the code's name. */
class Dispatcher(private val real: CoroutineDispatcher) {
    fun isDispatchNeeded(context: CoroutineContext) = real.isDispatchNeeded(context)
    fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)
}

/** DispatchedContinuation: resumes [continuation] through [dispatcher]; run() resumes with the stored state. */
open class ResumeContinuation(@JvmField val dispatcher: Dispatcher, @JvmField val continuation: ContinuationHolder) : Continuation<Any?>, Runnable {
    /** The reusable CancellableContinuation this one hands out, REUSABLE_CLAIMED, or a postponed cancellation cause. */
    @Volatile @JvmField var reusableCancellableContinuation: Any? = null
    @JvmField var state: Any? = null
    @JvmField var resumeMode: Int = 0
    @JvmField var countOrElement: Any? = null
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        if (dispatcher.isDispatchNeeded(context)) {
            state = result.exceptionOrNull()?.let { CompletedExceptionally(it, false) } ?: result.getOrNull()
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun run() {
        val s = state
        continuation.resumeWith(if (s is CompletedExceptionally) Result.failure(s.cause) else Result.success(s))
    }

    fun handleFatalException(e: Throwable) = ComposeUtils.handleCoroutineException(continuation.context,
        IllegalStateException("Fatal exception in coroutines machinery for $this", e))
}

/** The thread's event loop for unconfined resumptions; a use count of 1 shl 32 per unconfined user. */
class EventLoop {
    @JvmField var useCount: Long = 0
    private val queue = ArrayDeque<Runnable>()

    fun incrementUseCount(unconfined: Boolean) { useCount += if (unconfined) 1L shl 32 else 1L }
    fun decrementUseCount(unconfined: Boolean) { useCount -= if (unconfined) 1L shl 32 else 1L }
    fun dispatchUnconfined(task: Runnable) = queue.addLast(task)
    fun processUnconfinedEvent(): Boolean = queue.removeFirstOrNull()?.run() != null
}

/** ThreadLocalEventLoop. */
object Global {
    private val loops = ThreadLocal.withInitial { EventLoop() }
    @JvmStatic fun eventLoop(): EventLoop = loops.get()
}

/** UndispatchedCoroutine's thread-context handle: clearThreadContext is true unless it restores the saved context itself. */
class ScopeHandle {
    private val saved = ThreadLocal<Any?>()
    fun saveThreadContext(oldValue: Any?) = saved.set(oldValue)
    fun clearThreadContext(): Boolean = (saved.get() == null).also { saved.remove() }
}

/** A ThreadContextElement whose update opens a trace section (ComposeUtils closes it). */
class ContextElement(@JvmField val name: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ContextElement>
    fun updateThreadContext(context: CoroutineContext): Any {
        Trace.beginSection(name)
        return Unit
    }
}

/** ThreadState: the installed elements of a context with the values their updates returned. */
class Group(n: Int, @JvmField val context: SuspendTransform) {
    @JvmField val elements = arrayOfNulls<ContextElement>(n)
    @JvmField val values = arrayOfNulls<Any>(n)
    private var i = 0
    fun append(element: ContextElement, value: Any?) {
        elements[i] = element
        values[i++] = value
    }
}

/** CoroutineExceptionHandler under the code's name. */
interface ExceptionHandler : CoroutineExceptionHandler

/** The registered exception handlers (ServiceLoader ones in kotlinx). */
object HandlerRegistry {
    @JvmField val handlers: MutableList<ExceptionHandler> = ArrayList()
}

/** DiagnosticCoroutineContextException: names the context an exception was handled in. */
class ContextDiagnostic(context: CoroutineContext) : RuntimeException(context.toString()) {
    override fun fillInStackTrace(): Throwable = this.also { stackTrace = emptyArray() }
}
