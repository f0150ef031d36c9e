// Holder class (R8 statics): library members here are kotlin.io.closeFinally and kotlinx internals.
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object u81 {
    /** kotlin.io.closeFinally: closes; a close failure is added to cause when there is one. */
    @JvmStatic
    fun j(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** withContextUndispatched(context, value, countOrElement, block): emits value in context. */
    suspend fun P(context: CoroutineContext, value: Any?, countOrElement: Any?, block: ContextFlow) {
        withContext(context) { block.emit(value) }
    }
}
