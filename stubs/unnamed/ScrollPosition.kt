// Stands in for compose foundation's ScrollState (ScrollPosition), verticalScroll/horizontalScroll and clickable.
package unnamed

import android.graphics.Canvas
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.positionChange
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt

/** The scroll offset in px (0..maxValue); a change lays the host view out again. */
class ScrollPosition(initial: Int) {
    private val state = mutableIntStateOf(initial)
    private val max = mutableIntStateOf(Int.MAX_VALUE)
    internal var host: HostView? = null
    private val handlers = arrayOfNulls<PointerInputEventHandler>(2)

    val value: Int get() = state.intValue

    var maxValue: Int
        get() = max.intValue
        internal set(v) {
            if (max.intValue != v) max.intValue = v
            if (value > v) state.intValue = v
        }

    fun scrollTo(target: Int) {
        val v = target.coerceIn(0, maxValue)
        if (v == value) return
        state.intValue = v
        host?.relayout()
    }

    fun scrollBy(delta: Float): Float {
        val old = value
        scrollTo((old + delta).roundToInt())
        return (value - old).toFloat()
    }

    /** Scrolls to target over 300 ms (standard easing), one step per frame. */
    suspend fun animateScrollTo(target: Int) {
        // The scroll runs as a fixed 300 ms eased tween here, while Compose's
        // ScrollState.animateScrollTo uses a spring by default.
        val from = value
        val to = target.coerceIn(0, maxValue)
        val start = withFrameNanos { it }
        var fraction = 0f
        while (fraction < 1f) {
            withFrameNanos { t ->
                fraction = ((t - start) / 300_000_000f).coerceAtMost(1f)
                scrollTo(from + ((to - from) * Easings.standard.transform(fraction)).roundToInt())
            }
        }
    }

    /** Drags not consumed by an inner handler scroll, once past the touch slop. */
    internal fun dragHandler(vertical: Boolean): PointerInputEventHandler = handlers[if (vertical) 1 else 0]
        ?: PointerInputEventHandler {
            awaitPointerEventScope {
                var moved = 0f
                while (true) {
                    val c = awaitPointerEvent().changes.firstOrNull() ?: continue
                    if (!c.previousPressed) moved = 0f
                    if (!c.pressed || !c.previousPressed || c.isConsumed) continue
                    val d = c.positionChange().let { if (vertical) it.y else it.x }
                    moved += d
                    // The slop here is a fixed 8 dp rather than the view configuration's touch
                    // slop. Lifting the pointer stops the scroll at once, with no fling, unlike
                    // Compose's verticalScroll and horizontalScroll, which fling with the release
                    // velocity.
                    if (abs(moved) > 8 * density) {
                        scrollBy(-d)
                        c.consume()
                    }
                }
            }
        }.also { handlers[if (vertical) 1 else 0] = it }

    companion object {
        private val clickHandlers = WeakHashMap<Any, PointerInputEventHandler>()

        /** animateScrollTo called with an explicit continuation: the result, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun animateScrollTo(scroll: ScrollPosition, target: Int, cont: Continuation<Any?>): Any? =
            (suspend { scroll.animateScrollTo(target) }).startCoroutineUninterceptedOrReturn(cont)

        /** Modifier.verticalScroll / horizontalScroll(state). */
        @JvmStatic
        fun scroll(modifier: Modifier, state: ScrollPosition, vertical: Boolean): Modifier =
            PointerInputs.pointerInput(modifier, Unit, state.dragHandler(vertical)).then(ScrollElement(state, vertical))

        /** Modifier.clickable(onClick), without indication: a tap runs onClick (not a drag, which a scroll takes). */
        @JvmStatic
        fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = PointerInputs.pointerInput(modifier, Unit,
            synchronized(clickHandlers) { clickHandlers.getOrPut(onClick) { TapUnlessMoved(onClick) } })
    }
}

/** The scrolled viewport: the content is measured unbounded along the axis, shifted by -value and clipped. */
private class ScrollElement(val state: ScrollPosition, val vertical: Boolean) : UiModifier, LayoutElement, DrawElement {
    override fun measure(node: LayoutNode, i: Int, c: IntArray): IntArray {
        state.host = node.host()
        val s = node.measureFrom(i + 1, if (vertical) intArrayOf(c[0], c[1], 0, LayoutNode.INF) else intArrayOf(0, LayoutNode.INF, c[2], c[3]))
        val w = LayoutNode.constrain(s[0], c[0], c[1])
        val h = LayoutNode.constrain(s[1], c[2], c[3])
        state.maxValue = maxOf(0, if (vertical) s[1] - h else s[0] - w)
        node.place(i, if (vertical) 0 else -state.value, if (vertical) -state.value else 0)
        return intArrayOf(w, h)
    }

    override fun draw(node: LayoutNode, canvas: Canvas, w: Int, h: Int, content: Runnable) {
        val save = canvas.save()
        canvas.clipRect(0, 0, w, h)
        content.run()
        canvas.restoreToCount(save)
    }

    override fun equals(other: Any?) = other is ScrollElement && other.state === state && other.vertical == vertical

    override fun hashCode() = System.identityHashCode(state) * 2 + if (vertical) 1 else 0
}
