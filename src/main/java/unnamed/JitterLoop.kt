/*
 * Moves xAnimation and yAnimation endlessly toward random targets. Each pass of the loop animates
 * x and then y with springs of 600. A new target pair is drawn only after timer, a deadline in
 * elapsedRealtime, has passed. invokeSuspend is a state machine keyed by label; timer, xParam and
 * yParam are saved to fields before each animateTo, so a resume can rebuild the locals and
 * continue from the step that suspended. The loop is left only by suspending, so the coroutine
 * never completes on its own.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeUtils.createSpring

internal class JitterLoop(
    val xAnimation: Animatable,
    val yAnimation: Animatable,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2, completion
),
    (Any?, Any?) -> Any? {
    /**
     * Deadline in elapsedRealtime milliseconds. It starts at 0, so the first pass always draws a
     * target.
     */
    var timer: Long = 0L
    var xParam: Float = 0f
    var yParam: Float = 0f
    var label: Byte = 0

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The copy's result is dropped, so callers always see COROUTINE_SUSPENDED.
        val scope = p1 as CoroutineScope?
        (create(p2 as Continuation<Any?>?, scope) as JitterLoop).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(
        continuation: Continuation<Any?>?,
        param: Any?
    ): Continuation<Any?> =
        JitterLoop(
            xAnimation,
            yAnimation,
            continuation
        )

    override fun invokeSuspend(value: Any?): Any? {
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        var yParam: Float
        var xParam: Float
        var timer: Long
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                yParam = this.yParam
                xParam = this.xParam
                timer = this.timer
                ft.U(value)
            } else {
                // Resumed after the x step: the y step of the same pass still runs before the loop
                // continues.
                yParam = this.yParam
                xParam = this.xParam
                timer = this.timer
                ft.U(value)
                val ySpring = createSpring(
                    600,
                    null,
                    6
                )
                this.timer = timer
                this.xParam = xParam
                this.yParam = yParam
                this.label = 2
                if (Animatable.animateTo(
                        yAnimation,
                        yParam * 0.6f,
                        ySpring,
                        this
                    ) == suspended
                ) return suspended
            }
        } else {
            ft.U(value)
            xParam = 0f
            // elapsedRealtime is above 0, so this zero timer forces a draw on the first pass.
            timer = 0L
            yParam = 0f
        }

        while (true) {
            // Picks a new random target once the current one has expired.
            if (SystemClock.elapsedRealtime() > timer) {
                val rand = Random
                // Because nextFloat lies in 0 until 1, x falls in -1.4 until 1.4 and y in -1 until
                // 1. The animations then use 0.8 and 0.6 of these, so the largest x target is
                // about 1.12 and the largest y target about 0.6.
                xParam = (rand.nextFloat() - 0.5f) * 2.8f
                yParam = (rand.nextFloat() - 0.5f) * 2f
                // The target is kept for 3600 ms plus rand.nextLong(2400) of elapsedRealtime. Until then,
                // each pass animates toward the same values again.
                timer =
                    SystemClock.elapsedRealtime() +
                            3600L +
                            rand.nextLong(2400L)

            }

            val xSpring = createSpring(
                600,
                null,
                6
            )
            this.timer = timer
            this.xParam = xParam
            this.yParam = yParam
            this.label = 1
            if (Animatable.animateTo(
                    xAnimation,
                    xParam * 0.8f,
                    xSpring,
                    this
                ) == suspended
            ) break

            val ySpring = createSpring(
                600,
                null,
                6)
            this.timer = timer
            this.xParam = xParam
            this.yParam = yParam
            this.label = 2
            if (Animatable.animateTo(
                    yAnimation,
                    yParam * 0.6f,
                    ySpring,
                    this
                ) == suspended
            ) break
        }
        return suspended
    }
}
