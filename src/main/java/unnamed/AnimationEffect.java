package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The house page's LaunchedEffect block, started again whenever activeState changes: a drag that
 * moves the camera targets sets it. On every frame it stamps the frame time (ms, the smoke clock)
 * and eases the camera yaw and pitch toward their targets; once they are there it clears
 * activeState and ends. With animations off the camera jumps to its targets at once.
 */
public final class AnimationEffect extends SuspendLambda implements Function2<Object, Object, Object>, Effect, kotlin.jvm.internal.FunctionBase<Object> {
    public final CoroutineScope taskScope;
    public final boolean animationsOff;
    public final DoubleState camYaw;
    public final DoubleState yawTarget;
    public final DoubleState pitch;
    public final DoubleState pitchTarget;
    public final StateHolder activeState;
    public final LongState lastFrame;
    private int label;
    private long previousNanos = -1;

    public AnimationEffect(CoroutineScope taskScope, boolean animationsOff, DoubleState camYaw, DoubleState yawTarget, DoubleState pitch, DoubleState pitchTarget,
            StateHolder activeState, LongState lastFrame) {
        this(taskScope, animationsOff, camYaw, yawTarget, pitch, pitchTarget, activeState, lastFrame, null);
    }

    private AnimationEffect(CoroutineScope taskScope, boolean animationsOff, DoubleState camYaw, DoubleState yawTarget, DoubleState pitch, DoubleState pitchTarget,
            StateHolder activeState, LongState lastFrame, Continuation continuation) {
        super(2, continuation);
        this.taskScope = taskScope;
        this.animationsOff = animationsOff;
        this.camYaw = camYaw;
        this.yawTarget = yawTarget;
        this.pitch = pitch;
        this.pitchTarget = pitchTarget;
        this.activeState = activeState;
        this.lastFrame = lastFrame;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** A LaunchedEffect block: suspend CoroutineScope.() -> Unit. */
    @Override
    public final int getArity() {
        return 2;
    }

    /** As a suspend () -> Unit: the argument is the continuation. */
    @Override
    public final Object invoke(Object continuation) {
        return invoke(null, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new AnimationEffect(this.taskScope, this.animationsOff, this.camYaw, this.yawTarget, this.pitch, this.pitchTarget, this.activeState,
                this.lastFrame, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        while (true) {
            if (result instanceof qu0) {
                throw IllegalStates.<RuntimeException>sneaky(((qu0) result).exception);
            }
            if (this.label == 1 && !step((Long) result)) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            result = MonotonicFrameClockKt.withFrameNanos(nanos -> nanos, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
    }

    /** One frame; false when there is nothing more to do. */
    private boolean step(long nanos) {
        if (this.animationsOff) {
            this.camYaw.set(this.yawTarget.get());
            this.pitch.set(this.pitchTarget.get());
            this.activeState.setValue(false);
            return false;
        }
        double seconds = this.previousNanos < 0 ? 0.0 : Math.min(0.1, (nanos - this.previousNanos) / 1.0E9);
        this.previousNanos = nanos;
        this.lastFrame.setLongValue(nanos / 1000000L);
        // Exponential easing: each second closes all but e^-rate of the gap.
        double k = 1.0 - Math.exp(-10.0 * seconds);
        boolean moving = ease(this.camYaw, this.yawTarget.get(), k) | ease(this.pitch, this.pitchTarget.get(), k);
        if (!moving && Boolean.TRUE.equals(this.activeState.getValue())) {
            this.activeState.setValue(false);
        }
        return moving;
    }

    /** Moves value a fraction k toward target; false when it is there. */
    private static boolean ease(DoubleState value, double target, double k) {
        double v = value.get();
        double next = Math.abs(target - v) < 1.0E-4 ? target : v + (target - v) * k;
        if (next != v) {
            value.set(next);
        }
        return next != target;
    }
}
