// Stands in for compose foundation's scroll machinery under the code's names: ScrollScope, MutatePriority, bring-into-view and the small suspend tasks.
package unnamed

import kotlin.Result

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** ScrollScope: scrollBy consumes what it can of a delta and returns the consumed part. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** MutatePriority. */
enum class Priority { Default }

/** ScrollableState.scroll(priority, block). */
fun interface Scroller {
    suspend fun scroll(priority: Priority, block: suspend ScrollScope.() -> Unit)
}

/** The pending bring-into-view requests: resumed when the animation ends, cancelled when it is cancelled. */
class RequestQueue {
    private val waiters = ArrayList<kotlinx.coroutines.CancellableContinuation<Unit>>()
    fun add(waiter: kotlinx.coroutines.CancellableContinuation<Unit>) = waiters.add(waiter)
    fun resumeAll() {
        waiters.forEach { it.resumeWith(Result.success(Unit)) }
        waiters.clear()
    }
    fun cancelAll(cause: Throwable?) {
        waiters.forEach { it.cancel(cause) }
        waiters.clear()
    }
}

/** ContentInViewNode: its requests, scroller and flags. */
class ScopedJobOwner(@JvmField val requests: RequestQueue, @JvmField val scroller: Scroller) {
    @JvmField var running = false
    @JvmField var tracking = false
}

/** The distance still to scroll to bring the requested content into view (0 when in view). */
fun interface FlowSource {
    fun remaining(): Float
}

/** BringIntoViewSpec: how much of the remaining distance one frame scrolls. */
fun interface ActionBlock {
    fun step(remaining: Float): Float
}

/** The bring-into-view scroll: scrolls step by step, a frame apart, until nothing remains, nothing moves, time is up or the job ends. */
suspend fun ScrollScope.ScopedBlock(flow: FlowSource, owner: ScopedJobOwner, action: ActionBlock, timeoutMillis: Long, job: Job) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (job.isActive && System.currentTimeMillis() < end) {
        val remaining = flow.remaining()
        if (remaining == 0f || scrollBy(action.step(remaining)) == 0f) break
        delay(16)
    }
}

/** A suspend task of a two-task engine. */
fun interface SuspendTask {
    suspend fun perform()
}

class SwitchEngine(@JvmField val primaryTask: SuspendTask, @JvmField val secondaryTask: SuspendTask)

class SwitchOwner(@JvmField val engine: SwitchEngine)
