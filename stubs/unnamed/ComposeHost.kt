// Stands in for compose ui's WrappedComposition/AndroidUiDispatcher: the Recomposer, frame clock and Composition behind HostView.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Composes content into view's node tree; recomposes on Choreographer frames after snapshot writes. */
class ComposeHost(private val view: HostView) {
    private val handler = Handler(Looper.getMainLooper())
    private val choreographer = Choreographer.getInstance()
    private var framePosted = false
    private val clock = BroadcastFrameClock { onNewAwaiters() }
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    val recomposer = Recomposer(scope.coroutineContext)
    private val applyPosted = AtomicBoolean(false)
    private val writeObserver: ObserverHandle
    private val composition: Composition

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        // Writes from outside composition reach the recomposer once per looper turn.
        writeObserver = Snapshot.registerGlobalWriteObserver {
            if (applyPosted.compareAndSet(false, true)) {
                handler.post {
                    applyPosted.set(false)
                    Snapshot.sendApplyNotifications()
                }
            }
        }
        composition = Composition(view.applier(), recomposer)
        view.effectContext = recomposer.effectCoroutineContext
    }

    private fun onNewAwaiters() {
        handler.post {
            if (!framePosted) {
                framePosted = true
                choreographer.postFrameCallback { time ->
                    framePosted = false
                    clock.sendFrame(time)
                }
            }
        }
    }

    /** content: a restart lambda (a Function2) taking our composer; the root provides context, configuration and density. */
    fun setContent(content: Any?) {
        // Only context, configuration and density are provided here, read once per setContent;
        // compose ui also provides the view, lifecycle owner and other locals, and updates the
        // configuration when it changes.
        val configuration = view.resources.configuration
        val locals = arrayOf<ProvidedValue<*>>(
            AndroidLocals.context.provides(view.context),
            AndroidLocals.configuration.provides(configuration),
            AndroidLocals.density.provides(Density.of(view.resources.displayMetrics.density, configuration.fontScale))
        )
        Bridge.setContent(composition, locals, content)
    }

    fun dispose() {
        composition.dispose()
        writeObserver.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}
