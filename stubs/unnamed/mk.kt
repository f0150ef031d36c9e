// Stands in for kotlinx.coroutines.CoroutineScope (decompiled names mk, TaskScope, CoroutineScope).
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope as KCoroutineScope

interface mk : KCoroutineScope

interface TaskScope : mk

interface CoroutineScope : TaskScope

/** A real scope seen under the code's scope names; a remembered composition scope stays cancelled on forget. */
class ScopeAdapter(@JvmField val scope: KCoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onRemembered() {
        (scope as? RememberObserver)?.onRemembered()
    }

    override fun onForgotten() {
        (scope as? RememberObserver)?.onForgotten()
    }

    override fun onAbandoned() {
        (scope as? RememberObserver)?.onAbandoned()
    }
}
