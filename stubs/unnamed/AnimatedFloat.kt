// Stands in for compose animation's Animatable<Float> (+ w6): a snapshot-state float animated on the frame clock.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

open class AnimatedFloat(initial: Float) {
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
        val start = withFrameNanos { it }
        val duration = spec.durationMillis * 1_000_000L
        var done = duration <= 0
        while (!done) {
            withFrameNanos { t ->
                val fraction = ((t - start).toFloat() / duration).coerceAtMost(1f)
                value = from + (target - from) * spec.easing.transform(fraction)
                done = fraction >= 1f
            }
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
        fun animateTo(animation: AnimatedFloat, target: Float, spec: AnimationSpec, cont: Continuation<Any?>): Any? =
            (suspend { animation.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(cont)
    }
}

/** The obfuscated Animatable: d() = value. */
class w6(initial: Float) : AnimatedFloat(initial) {
    fun d(): Any = value
}
