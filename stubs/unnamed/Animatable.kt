// Stands in for compose animation's Animatable<Float>: a snapshot-state float animated in frame-long ticks.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class Animatable(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    private var running: Job? = null

    /** The current value; a read in composition recomposes the reader on every frame of an animation. */
    var value: Float
        get() = state.floatValue
        set(v) {
            state.floatValue = v
        }

    /** Animates to target with spec (a tween), one step per frame; a newer animateTo or snapTo cancels this one. */
    suspend fun animateTo(target: Float, spec: AnimationSpec) = coroutineScope {
        running?.cancel()
        running = coroutineContext[Job]
        val from = value
        val start = SystemClock.uptimeMillis()
        val duration = spec.durationMillis.toLong()
        // ticks of one frame's length by delay, not frame callbacks: a never-ending animation (the pet's breathing)
        // then leaves Robolectric's idle() an end, and each value write still asks the recomposer for a frame
        while (duration > 0) {
            val fraction = ((SystemClock.uptimeMillis() - start).toFloat() / duration).coerceAtMost(1f)
            value = from + (target - from) * spec.easing.transform(fraction)
            if (fraction >= 1f) break
            delay(16)
        }
        value = target
    }

    suspend fun snapTo(target: Float) {
        running?.cancel()
        value = target
    }

    companion object {
        /** animateTo called with an explicit continuation: the result, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun animateTo(animation: Animatable, target: Float, spec: AnimationSpec, cont: Continuation<Any?>): Any? =
            (suspend { animation.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(cont)
    }
}
