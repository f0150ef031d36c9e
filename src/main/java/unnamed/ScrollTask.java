/*
 * Runs one animated scroll of a ScrollPosition as a coroutine body. invoke builds a fresh copy
 * through create and starts it, and invokeSuspend starts the animation once, then finishes with
 * Unit when resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Coroutine scrolling the house page: tag 1 down to the About section at the end, 0 back to the top. */
public final class ScrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollPosition scroll;
    public final byte tag;
    private int label;

    public ScrollTask(ScrollPosition scroll, Continuation continuation, byte tag) {
        super(2, continuation);
        this.scroll = scroll;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ScrollTask(this.scroll, continuation, this.tag);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When resumed with a qu0, its exception is rethrown instead of being treated as a
        // finished scroll.
        if (result instanceof qu0) {
            throw IllegalStates.<RuntimeException>sneaky(((qu0) result).exception);
        }
        if (this.label == 0) {
            // label becomes 1 before the call, so when the suspended animation resumes this body,
            // the branch is skipped and Unit is returned.
            this.label = 1;
            Object done = ScrollPosition.animateScrollTo(this.scroll, this.tag == 1 ? this.scroll.getMaxValue() : 0, this);
            // Returning the suspended marker hands control back to the caller until the animation
            // resumes this continuation.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
