// Stands in for compose foundation's processTapGesture (the body of detectTapGestures' per-gesture block) and its parameter types.
package unnamed

import kotlin.Result

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PressGestureScope
import androidx.compose.ui.input.pointer.LONG_PRESS_MILLIS
import androidx.compose.ui.input.pointer.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.awaitFirstDown
import androidx.compose.ui.input.pointer.waitForUpOrCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** AwaitPointerEventScope under the code's name. */
typealias GestureInput = AwaitPointerEventScope

/** detectTapGestures' onPress: runs for each press with the press scope and the down position. */
internal fun interface GestureConfig {
    suspend fun onPress(scope: ResettableDensity, position: Offset)
}

private const val DOUBLE_TAP_MILLIS = 300L

/**
 * processTapGesture: one gesture. The press scope is reset, onPress runs in [scope]; a release is a tap (or the
 * second tap of a double tap when onDoubleTap is given), a press held past the long-press time is a long press,
 * and a cancelled press cancels the press scope. Returns COROUTINE_SUSPENDED or Unit through [cont].
 */
internal fun detectGestures(input: GestureInput?, scope: CoroutineScope, press: ResettableDensity, onDoubleTap: Effect?, onLongPress: Effect?,
                   onPress: GestureConfig, onTap: Effect?, cont: Continuation<Any?>): Any? =
    (suspend { processTapGesture(input!!, scope, press, onDoubleTap, onLongPress, onPress, onTap) })
        .startCoroutineUninterceptedOrReturn(cont)

private suspend fun processTapGesture(input: GestureInput, scope: CoroutineScope, press: ResettableDensity, onDoubleTap: Effect?,
                                      onLongPress: Effect?, onPress: GestureConfig, onTap: Effect?) {
    val up = pressAndRelease(input, scope, press, input.awaitFirstDown(), onLongPress, onPress) ?: return
    val second = if (onDoubleTap == null) null else withTimeoutOrNull(DOUBLE_TAP_MILLIS) { input.awaitFirstDown() }
    if (second == null) {
        onTap?.invoke(up.position)
        return
    }
    val secondUp = pressAndRelease(input, scope, press, second, onLongPress, onPress) ?: return
    onDoubleTap!!.invoke(secondUp.position)
}

/** One press: onPress runs for down; the up change, or null when the press was cancelled. */
private suspend fun pressAndRelease(input: GestureInput, scope: CoroutineScope, press: ResettableDensity, down: PointerInputChange,
                                    onLongPress: Effect?, onPress: GestureConfig): PointerInputChange? {
    down.consume()
    press.awaitSettle()
    scope.launch(start = CoroutineStart.UNDISPATCHED) { onPress.onPress(press, down.position) }
    val up = awaitRelease(input, down, onLongPress)
    if (up == null) {
        cancel(press)
        return null
    }
    up.consume()
    press.cancel()
    return up
}

/** The up change, or null when the press was cancelled or became a long press (which then fires). */
private suspend fun awaitRelease(input: GestureInput, down: PointerInputChange, onLongPress: Effect?): PointerInputChange? {
    if (onLongPress == null) return input.waitForUpOrCancellation()
    val early = withTimeoutOrNull(LONG_PRESS_MILLIS) { Result.success(input.waitForUpOrCancellation()) }
    if (early != null) return early.getOrNull()
    onLongPress.invoke(down.position)
    input.waitForUpOrCancellation()?.consume()
    return null
}

/** PressGestureScopeImpl.cancel (which ResettableDensity lacks): marks it cancelled and lets waiters go. */
private fun cancel(press: ResettableDensity) {
    press.pending = true
    if (press.channel.isLocked) press.channel.unlock(null)
}

/** detectTapGestures: one press scope for all gestures of the node; each gesture runs a GestureSuspendLambda. */
internal suspend fun detectTaps(input: PointerInputScope, onLongPress: ((Offset) -> Unit)?,
                                onPress: suspend PressGestureScope.(Offset) -> Unit, onTap: ((Offset) -> Unit)?) = coroutineScope {
    val press = ResettableDensity(Density.of(input.density, 1f) as nm)
    val pressScope = PressGestureScope { press.awaitReady() }
    val gesture = GestureSuspendLambda(this, press, null, onLongPress?.let(::effect),
        GestureConfig { _, position -> pressScope.onPress(position) }, onTap?.let(::effect), null)
    while (currentCoroutineContext().isActive) {
        input.awaitPointerEventScope { suspendCoroutineUninterceptedOrReturn<Any?> { c -> gesture.invoke(this, c) } }
    }
}

private fun effect(f: (Offset) -> Unit) = object : Effect {
    override fun invoke(p1: Any?): Any? = f(p1 as Offset)
}
