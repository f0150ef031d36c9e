// Stands in for compose foundation's scroll states (LazyListState, PagerState) and their drag and tap gestures.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.awaitFirstDown
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** A scroll offset in px, 0..max; the node's policy sets max and lays out again when it changes. */
open class ScrollOffset {
    private val offsetState = mutableFloatStateOf(0f)
    @JvmField var max = 0f
    @JvmField var node: LayoutNode? = null
    @JvmField val drag = AxisDrag(this)

    var offset: Float
        get() = offsetState.floatValue
        set(v) {
            offsetState.floatValue = v.coerceIn(0f, max)
            node?.host()?.relayout()
        }

    /** Sets the offset during layout (no new layout). */
    fun place(v: Float) {
        offsetState.floatValue = v.coerceIn(0f, max)
    }

    fun scrollBy(delta: Float): Float {
        val old = offset
        offset = old + delta
        return offset - old
    }

    /** Scrolls to target over durationMillis, one step per frame (animateScrollBy's block: the first commit's PointerCollector). */
    suspend fun animateTo(target: Float, durationMillis: Int = 300) {
        val scroll = object : PointerScope {
            override fun scrollBy(pixels: Float) = this@ScrollOffset.scrollBy(pixels)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            PointerCollector(target - offset, AnimationSpec(durationMillis, null), PointerListener(), null).invoke(scroll, c)
        }
    }

    open suspend fun settle(startOffset: Float) {}
}

/** LazyListState: itemStarts are the items' main-axis starts (px) from the last layout. */
class LazyListState : ScrollOffset() {
    @JvmField var itemStarts = IntArray(0)
    @JvmField var vertical = true

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        if (index in itemStarts.indices) animateTo((itemStarts[index] + scrollOffset).toFloat())
    }
}

/** DefaultPagerState(initialPage, offsetFraction, pageCount): k() = currentPage, F = the page-count state. */
class PagerState(initialPage: Int, offsetFraction: Float, pageCount: () -> Any?) : ScrollOffset(), SeekOwner {
    @JvmField val F: MutableState<Any?> = SnapshotStateHolder(pageCount)
    private val page = mutableIntStateOf(initialPage)
    @JvmField var pageSize = 0

    fun k(): Int = page.intValue

    fun pageCount(): Int = ((F.value as () -> Any?).invoke() as Number).toInt()

    suspend fun scrollToPage(target: Int) {
        page.intValue = target.coerceIn(0, maxOf(0, pageCount() - 1))
        offset = (page.intValue * pageSize).toFloat()
    }

    /** Through the first commit's SeekCoroutine (a far page is first jumped near, then animated to). */
    suspend fun animateScrollToPage(target: Int) {
        val scroll = object : ScrollingScope {
            override fun scrollBy(pixels: Float) = this@PagerState.scrollBy(pixels)
        }
        scroll.SeekCoroutine(this, indexFor(target), 0f, AnimationSpec(300, null))
    }

    override val position: Int get() = if (pageSize > 0) Math.round(offset / pageSize) else k()
    override val scrollTarget: MutableIntState get() = page
    override fun indexFor(index: Int) = index.coerceIn(0, maxOf(0, pageCount() - 1))
    override fun lastVisible() = if (pageSize > 0) ((offset + pageSize - 1) / pageSize).toInt() else k()
    override fun snapTo(index: Int) {
        offset = (index * pageSize).toFloat()
    }
    override fun distanceTo(index: Int) = index * pageSize - offset

    /** After a drag: a fifth of a page or more moves one page that way, less goes back. */
    override suspend fun settle(startOffset: Float) {
        val moved = offset - startOffset
        val step = if (moved > pageSize / 5f) 1 else if (moved < -pageSize / 5f) -1 else 0
        animateScrollToPage(k() + step)
    }

    companion object {
        @JvmField val G = a3()
    }
}

/** Saver (unused: nothing is saved across process death). */
class a3

/** Drags along the position's axis (set by its policy); a drag that starts across the axis is left to others. */
class AxisDrag(private val position: ScrollOffset) : PointerInputEventHandler {
    @JvmField var vertical = true

    override suspend fun PointerInputScope.invoke() {
        val scope = CoroutineScope(currentCoroutineContext())
        while (currentCoroutineContext().isActive) {
            awaitPointerEventScope {
                val down = awaitFirstDown(false)
                val start = position.offset
                var state = 0 // 0 undecided, 1 dragging, -1 not ours
                while (true) {
                    val event = awaitPointerEvent()
                    val c = event.changes.firstOrNull() ?: break
                    if (event.cancelled || !c.pressed) break
                    val dx = c.position.x - down.position.x
                    val dy = c.position.y - down.position.y
                    if (state == 0 && hypot(dx, dy) > 8 * density) {
                        state = if (!c.isConsumed && abs(if (vertical) dy else dx) > abs(if (vertical) dx else dy)) 1 else -1
                    }
                    if (state == 1 && !c.isConsumed) {
                        val d = c.positionChange()
                        position.scrollBy(-(if (vertical) d.y else d.x))
                        c.consume()
                    }
                }
                if (state == 1) scope.launch { position.settle(start) }
            }
        }
    }
}

/** A tap that does not fire when the pointer moved past the touch slop (so a drag in a list is not a tap). */
class TapUnlessMoved(private val onTap: () -> Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (currentCoroutineContext().isActive) {
            awaitPointerEventScope {
                val down = awaitFirstDown()
                var moved = false
                while (true) {
                    val event = awaitPointerEvent()
                    val c = event.changes.firstOrNull() ?: break
                    if (event.cancelled) break
                    if (hypot(c.position.x - down.position.x, c.position.y - down.position.y) > 8 * density) moved = true
                    if (!c.pressed) {
                        if (!moved && !c.isConsumed) {
                            c.consume()
                            onTap.invoke()
                        }
                        break
                    }
                }
            }
        }
    }
}
