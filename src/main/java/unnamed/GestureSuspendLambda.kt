/*
 * Wraps detectGestures as a two-argument suspend lambda. invoke casts the first argument to
 * GestureInput, and create builds a fresh copy that carries the shared scope, density, callbacks
 * and config plus that input. The copy's invokeSuspend makes the single call. The started flag
 * records whether that call was already made, so a resume finishes with Unit instead of starting
 * detection a second time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class GestureSuspendLambda(
    val scope: CoroutineScope,
    val density: ResettableDensity,
    val onStart: Effect?,
    val onEnd: Effect?,
    val config: GestureConfig,
    val onStop: Effect?,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(completion),
    (Any?, Any?) -> Any? {

    /**
     * Set before detectGestures is called, so that if it suspends, the resume takes the finishing
     * branch.
     */
    var started: Boolean = false

    var input: Any? = null

    /**
     * Returns the copy's invokeSuspend result, so a detectGestures call that does not suspend
     * gives Unit straight back to the caller.
     */
    override fun invoke(
        gestureInput: Any?,
        continuation: Any?
    ): Any? {
        val typedInput = gestureInput as GestureInput?
        return (create(continuation as Continuation<Any?>?, typedInput) as GestureSuspendLambda)
            .invokeSuspend(Unit)
    }

    override fun create(
        continuation: Continuation<Any?>?,
        input: Any?
    ): Continuation<Any?> {
        val innerLambda = GestureSuspendLambda(
            scope,
            density,
            onStart,
            onEnd,
            config,
            onStop,
            continuation
        )

        // The input goes on the fresh copy, which is the instance whose invokeSuspend() runs.
        innerLambda.input = input
        return innerLambda
    }

    /**
     * Runs once per instance. The first call starts detectGestures with this object as its
     * continuation, and a later resume only checks the result and ends with Unit.
     */
    override fun invokeSuspend(sendResult: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ft.U(sendResult)
        } else {
            ft.U(sendResult)
            val gestureInput = input as GestureInput?
            this.started = true
            val result =
                detectGestures(
                    gestureInput,
                    scope,
                    density,
                    onStart,
                    onEnd,
                    config,
                    onStop,
                    this
                )
            // this is passed as the continuation, so a suspended detectGestures resumes into
            // invokeSuspend with started already true.
            if (result === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
