/*
 * Runs Timing.animateValue once for a pointer gesture. invoke casts the first argument to
 * PointerScope, and create builds a copy that carries scale, gesture and listener with that scope
 * stored in event. The copy's invokeSuspend wraps listener and the scope in a PointerDelegate and
 * passes it along with this as the continuation. started is set before the call, so a resume ends
 * with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class PointerCollector(
    val scale: Float,
    val gesture: GestureScope,
    val listener: PointerListener,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2, completion
),
    (Any?, Any?) -> Any? {
    var started: Boolean = false
    var event: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The copy's invokeSuspend result is returned, so a call that completes without suspending
        // gives Unit straight to the caller.
        val scope = p1 as PointerScope?
        return (create(p2 as Continuation<Any?>?, scope) as PointerCollector)
            .invokeSuspend(Unit)
    }

    override fun create(
        continuation: Continuation<Any?>?,
        param: Any?
    ): Continuation<Any?> =
        PointerCollector(
            scale,
            gesture,
            listener,
            continuation
        ).also { it.event = param }

    /**
     * Starts Timing.animateValue once, with a PointerDelegate over listener and the received
     * PointerScope. A resume only checks the result and ends with Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ft.U(result)
        } else {
            ft.U(result)
            val event = event as PointerScope?
            val delegate = PointerDelegate(
                listener,
                event,
                21.toByte()
            )
            this.started = true
            if (
                Timing.animateValue(
                    scale,
                    gesture,
                    delegate,
                    this,
                    4
                ) === COROUTINE_SUSPENDED

            ) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
