// Stands in for compose ui pointer input (PointerInputEventHandler, PointerInputScope) and foundation's tap/press/drag detectors.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

data class Offset(val x: Float, val y: Float)

data class IntSize(val width: Int, val height: Int)

/** One pointer's change; consumption is shared by every handler that sees the same event. */
class PointerInputChange(
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    private val consumed: BooleanArray,
) {
    val isConsumed: Boolean get() = consumed[0]

    fun consume() {
        consumed[0] = true
    }
}

fun PointerInputChange.changedToDown() = !isConsumed && pressed && !previousPressed

fun PointerInputChange.changedToUp() = !isConsumed && !pressed && previousPressed

/**
 * Gives the raw difference even for a consumed change, while Compose's positionChange gives zero
 * once the change is consumed.
 */
fun PointerInputChange.positionChange() = Offset(position.x - previousPosition.x, position.y - previousPosition.y)

/**
 * Compose's PointerEvent has no cancelled property and holds a change for every pointer; dispatch
 * here always builds one change.
 */
class PointerEvent(val changes: List<PointerInputChange>, val cancelled: Boolean)

interface AwaitPointerEventScope {
    val size: IntSize
    val density: Float
    val currentEvent: PointerEvent

    // Takes no pass argument, unlike Compose's awaitPointerEvent, which accepts a PointerEventPass
    // and defaults to Main.
    suspend fun awaitPointerEvent(): PointerEvent
}

interface PointerInputScope {
    val size: IntSize
    val density: Float

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Runs one handler as a coroutine (started at the first event) and hands it the events of its node. */
class PointerInputSession(private val handler: PointerInputEventHandler) : PointerInputScope, AwaitPointerEventScope {
    override var size = IntSize(0, 0)
    override var density = 1f
    override var currentEvent = PointerEvent(emptyList(), false)
    private var job: Job? = null
    private var waiter: Continuation<PointerEvent>? = null
    private var last = Offset(0f, 0f)
    private var lastPressed = false

    fun dispatch(time: Long, x: Float, y: Float, pressed: Boolean, cancelled: Boolean, consumed: BooleanArray,
                 width: Int, height: Int, density: Float, context: CoroutineContext?) {
        size = IntSize(width, height)
        this.density = density
        if (job == null) {
            // immediate: an event resumes the handler at once, so an inner handler consumes before an outer one looks
            val ctx = (context ?: Dispatchers.Main) + Dispatchers.Main.immediate
            job = CoroutineScope(ctx).launch(start = CoroutineStart.UNDISPATCHED) { with(handler) { invoke() } }
        }
        val position = Offset(x, y)
        if (!lastPressed && pressed) last = position
        currentEvent = PointerEvent(listOf(PointerInputChange(time, position, pressed, last, lastPressed, consumed)), cancelled)
        last = position
        lastPressed = pressed
        val w = waiter ?: return
        waiter = null
        w.resume(currentEvent)
    }

    fun cancel() {
        job?.cancel()
        job = null
        waiter = null
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)

    override suspend fun awaitPointerEvent(): PointerEvent = suspendCancellableCoroutine { waiter = it }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val c = awaitPointerEvent().changes.firstOrNull() ?: continue
        if (c.pressed && !c.previousPressed && (!requireUnconsumed || !c.isConsumed)) return c
    }
}

/** The up change of the gesture, or null when it was cancelled, consumed or left the node's bounds. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        val c = event.changes.firstOrNull() ?: return null
        if (event.cancelled || c.isConsumed) return null
        if (!c.pressed) return c
        val p = c.position
        if (p.x < 0 || p.y < 0 || p.x >= size.width || p.y >= size.height) return null
    }
}

/** The press of onPress: tryAwaitRelease waits for its end, true when released, false when cancelled. */
class PressGestureScope internal constructor(private val awaitRelease: suspend () -> Boolean) {
    suspend fun tryAwaitRelease(): Boolean = awaitRelease()
}

const val LONG_PRESS_MILLIS = 400L

/** Runs each gesture through the first commit's GestureSuspendLambda (foundation's detectTapGestures block). */
suspend fun PointerInputScope.detectTapGestures(
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) = unnamed.detectTaps(this, onLongPress, onPress, onTap)

/**
 * Takes no onDragCancel and uses a fixed slop of 8 dp, while Compose's detectDragGestures also has
 * onDragCancel and reads the slop from the view configuration.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDrag: (PointerInputChange, Offset) -> Unit,
) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            val down = awaitFirstDown(false)
            val slop = 8 * density
            var dragging = false
            while (true) {
                val event = awaitPointerEvent()
                val c = event.changes.firstOrNull() ?: break
                if (event.cancelled || !c.pressed) break
                if (!dragging && Math.hypot((c.position.x - down.position.x).toDouble(), (c.position.y - down.position.y).toDouble()) > slop) {
                    dragging = true
                    onDragStart(down.position)
                }
                if (dragging) {
                    onDrag(c, c.positionChange())
                    c.consume()
                }
            }
            if (dragging) onDragEnd()
        }
    }
}
