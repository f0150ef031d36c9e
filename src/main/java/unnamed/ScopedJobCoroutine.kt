/*
 * Runs the action in the owner's scroller at default priority with running set; pending requests
 * resume after success, then are always cancelled with any cancellation cause, and tracking
 * resets.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.ScopedJobCoroutine(owner: ScopedJobOwner, flow: FlowSource, action: ActionBlock, timeoutMillis: Long) {
    val requests = owner.requests
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        owner.running = true
        owner.scroller.scroll(Priority.Default) {
            ScopedBlock(flow, owner, action, timeoutMillis, job)
        }
        requests.resumeAll()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        owner.running = false
        requests.cancelAll(cancellation)
        owner.tracking = false
    }
}
