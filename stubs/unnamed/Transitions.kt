// Stands in for compose animation's animateColorAsState (v01, i31), InfiniteTransition (b10, y00, x00, hu0), tween (s81) and LinearEasing (aq).
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** tween(durationMillis, easing). */
class s81(durationMillis: Int, easing: Easing?) : AnimationSpec(durationMillis, easing)

object aq {
    @JvmField val b: Easing = Easings.linear
}

enum class hu0 { Restart, Reverse }

/** infiniteRepeatable(animation, repeatMode). */
class x00(@JvmField val animation: AnimationSpec, @JvmField val mode: hu0)

/** rememberInfiniteTransition: a(composer) steps its animations every 16 ms (by the clock, not by frames) while composed. */
class b10 {
    internal val animations = mutableListOf<y00>()

    fun a(composer: xw, changed: Int) {
        val run: suspend CoroutineScope.() -> Unit = {
            while (true) {
                delay(16)
                val t = SystemClock.uptimeMillis() * 1_000_000L
                animations.toList().forEach { it.tick(t) }
            }
        }
        Effects.launched(this, run, composer)
    }

    fun addAnimation(animation: y00) {
        animations.add(animation)
    }

    fun removeAnimation(animation: y00) {
        animations.remove(animation)
    }
}

/** animateFloat(from, to, spec): the value loops from..to. */
class y00(transition: b10, from: Float, to: Float, spec: x00) : State<Float> {
    private val state = mutableFloatStateOf(from)
    @JvmField var from = from
    @JvmField var to = to
    @JvmField var spec = spec
    private var start = -1L
    override val value: Float get() = state.floatValue

    fun updateValues(from: Float, to: Float, spec: x00) {
        this.from = from
        this.to = to
        this.spec = spec
        start = -1L
    }

    internal fun tick(frameNanos: Long) {
        if (start < 0) start = frameNanos
        val duration = maxOf(1, spec.animation.durationMillis) * 1_000_000L
        val cycle = (frameNanos - start) / duration
        var f = ((frameNanos - start) % duration).toFloat() / duration
        if (spec.mode == hu0.Reverse && cycle % 2 == 1L) f = 1f - f
        state.floatValue = from + (to - from) * spec.animation.easing.transform(f)
    }
}

/** State<Color> animated towards its target colour. */
class i31(initial: Long) : State<Color> {
    private val state = mutableStateOf(Color(initial))
    override val value: Color get() = state.value

    suspend fun animateTo(target: Long, spec: AnimationSpec) {
        val from = Colors.argb(state.value.value)
        val to = Colors.argb(target)
        val start = withFrameNanos { it }
        var f = 0f
        while (f < 1f) {
            f = withFrameNanos { t -> ((t - start) / 1e6f / maxOf(1, spec.durationMillis)).coerceAtMost(1f) }
            val e = spec.easing.transform(f)
            var argb = 0
            // Each ARGB channel is blended on its own in a straight line here, unlike Compose's
            // animateColorAsState, which animates colours in Oklab space, so the colours midway
            // through can differ.
            for (shift in intArrayOf(24, 16, 8, 0)) {
                val a = from ushr shift and 255
                val b = to ushr shift and 255
                argb = argb or (Math.round(a + (b - a) * e) shl shift)
            }
            state.value = Color(Colors.color(argb.toLong() and 0xFFFFFFFFL))
        }
        state.value = Color(target)
    }
}

object v01 {
    /** animateColorAsState(target, spec, label). */
    @JvmStatic
    fun a(target: Long, spec: AnimationSpec, label: String?, composer: xw, changed: Int, mask: Int): i31 {
        val color = LazyLayouts.remember(composer) { i31(target) } as i31
        val run: suspend CoroutineScope.() -> Unit = { color.animateTo(target, spec) }
        Effects.launched(target, run, composer)
        return color
    }
}
