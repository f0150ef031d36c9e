// Stands in for compose animation's animate(initial, target, spec, block) and the scroll-by-animation pieces PointerCollector and SeekCoroutine use.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** AnimationSpec<Float> under the code's names. */
typealias GestureScope = AnimationSpec
typealias Spec = AnimationSpec

/** ScrollScope under the code's names. */
interface PointerScope : ScrollScope
interface ScrollingScope : ScrollScope

/** kotlin.jvm.internal.Ref.FloatRef: the value animated up to so far. */
class PointerListener {
    @JvmField var element = 0f
}

/** animateScrollBy's frame block (tag 21): scrolls by the step since the last frame and counts what was consumed. */
class PointerDelegate(private val previous: PointerListener, private val scope: ScrollScope?, tag: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.element += scope!!.scrollBy(value - previous.element)
    }
}

/** animate(0, target, spec, block): calls block(value, velocity) every frame until the tween ends. */
suspend fun runAnimation(target: Float, spec: AnimationSpec, block: (Float, Float) -> Unit) {
    val start = withFrameNanos { it }
    val duration = spec.durationMillis * 1_000_000L
    var last = 0f
    var lastTime = start
    var done = duration <= 0
    while (!done) {
        withFrameNanos { t ->
            val fraction = ((t - start).toFloat() / duration).coerceAtMost(1f)
            val value = target * spec.easing.transform(fraction)
            val velocity = if (t > lastTime) (value - last) * 1e9f / (t - lastTime) else 0f
            block(value, velocity)
            last = value
            lastTime = t
            done = fraction >= 1f
        }
    }
    if (duration <= 0) block(target, 0f)
}

object Timing {
    /** The context's animation duration scale: no MotionDurationScale element here, so 1. */
    @JvmStatic
    fun scaleOf(context: kotlin.coroutines.CoroutineContext): Float = 1f

    /** animate$default(0, target, spec, block) with an explicit continuation (mask 4: initial velocity defaulted). */
    @JvmStatic
    fun animateValue(target: Float, spec: AnimationSpec, block: (Float, Float) -> Unit, cont: Continuation<Any?>, mask: Int): Any? =
        (suspend { runAnimation(target, spec, block) }).startCoroutineUninterceptedOrReturn(cont)
}

/** PagerState under the code's name: current page, the page a programmatic scroll aims at, last visible page, jumps, distances. */
interface SeekOwner {
    val position: Int
    val scrollTarget: MutableIntState
    fun indexFor(index: Int): Int
    fun lastVisible(): Int
    fun snapTo(index: Int)
    fun distanceTo(index: Int): Float
}

/** LazyLayoutScrollScope of a pager (tag 1): the owner's pages, scrolled through the scroll scope. */
class Track(private val scope: ScrollingScope, private val owner: SeekOwner, tag: Byte) : ScrollScope by scope {
    fun size(): Int = owner.lastVisible()
    fun move(index: Int) = owner.snapTo(index)
    fun value(index: Int): Float = owner.distanceTo(index)
}
