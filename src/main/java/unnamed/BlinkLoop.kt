/*
 * Runs an endless pulse on alphaAnimation: invokeSuspend is a state machine keyed by label that
 * animates up to an amplitude and then back to zero, each time with a spring built from a
 * duration. Whether the pulse is large and fast or small and slow is decided once, from flag, on
 * the first run. Before every animateTo the locals are copied into the fields, so a resume at
 * label 1 or 2 can restore them and carry on from the step that suspended.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeUtils.createSpring

internal class TalkBounceJob(
    val alphaAnimation: Animatable,
    val flag: MutableState<String?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2, completion
), (Any?, Any?) -> Any? {
    /**
     * Set to 1 when flag held a value at the first run, else 0; it fixes amplitude and duration
     * for the whole run.
     */
    var active: Int = 0
    var duration: Int = 0
    var amplitude: Float = 0f
    /**
     * Resume point: 0 means not started, 1 means suspended while rising to the amplitude, 2 means
     * suspended while returning to zero.
     */
    var label: Byte = 0

    /**
     * Starts a fresh copy built by create and discards its result, so the caller always gets
     * COROUTINE_SUSPENDED, even if the copy did not suspend.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as CoroutineScope?
        (create(p2 as Continuation<Any?>?, scope) as TalkBounceJob).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(
        continuation: Continuation<Any?>?,
        param: Any?
    ): Continuation<Any?> = TalkBounceJob(
        alphaAnimation,
        flag,
        continuation
    )

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val animation = alphaAnimation
        val suspended = COROUTINE_SUSPENDED
        val active: Int
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                active = this.active
                ft.U(result)
            } else {
                // Resumed after reaching the amplitude: the step back to zero still has to run
                // with the saved duration before the loop starts again.
                val duration = this.duration
                val amplitude = this.amplitude
                active = this.active
                ft.U(result)
                val spring = createSpring(
                    duration,
                    null,
                    6
                )
                this.active = active
                this.amplitude = amplitude
                this.duration = duration
                this.label = 2
                if (Animatable.animateTo(animation, 0.0f, spring, this) === suspended)
                    return suspended
            }
        } else {
            ft.U(result)
            // Reads the shared map; the value itself is not used here.
            KbPetUi.seasons
            // flag is read only here, so a later change to it does not alter the speed of a job
            // already running.
            active = if (flag.value != null) 1 else 0
        }

        // Pulses between the amplitude and zero until the coroutine is cancelled.
        while (true) {
            // Example: with flag set the pulse goes to 0.012f over 500; with flag null it goes to
            // 0.006f over 1700.
            val amplitude = if (active != 0) 0.012f else 0.006f
            val duration = if (active != 0) 500 else 1700
            val spring = createSpring(
                duration,
                null,
                6
            )
            this.active = active
            this.amplitude = amplitude
            this.duration = duration
            this.label = 1
            if (Animatable.animateTo(animation, amplitude, spring, this) === suspended) break

            val resetSpring = createSpring(
                duration,
                null,
                6
            )
            this.active = active
            this.amplitude = amplitude
            this.duration = duration
            this.label = 2
            if (Animatable.animateTo(animation, 0.0f, resetSpring, this) === suspended) break
        }
        return suspended
    }
}
