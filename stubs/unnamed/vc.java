// Stands in for kotlinx.coroutines' CancellableContinuationImpl, JobNode, JobSupport and DispatchedContinuation under their R8 names (for CancellableResume).
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** JobSupport: the job a node is registered on. */
class a40 {
    final Job real;

    a40(Job real) {
        this.real = real;
    }
}

/** JobNode: l() is the job it belongs to; n(cause) runs when that job completes or is cancelled. */
abstract class w30 {
    a40 job;

    a40 l() {
        return job;
    }

    abstract void n(Throwable cause);
}

/** DispatchedContinuation with the offset l of its reusable-continuation slot. */
final class jn extends ResumeContinuation {
    static final long l;

    static {
        try {
            l = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeContinuation.class.getDeclaredField("reusableCancellableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    jn(Dispatcher dispatcher, ContinuationHolder continuation) {
        super(dispatcher, continuation);
    }
}

/** CancellableContinuationImpl: h is the delegate; m cancels (resumes it with the cause once); p detaches from the parent. */
class vc {
    final Object h;
    final boolean reusableMode;
    DisposableHandle parentHandle;
    private boolean completed;

    vc(Object delegate, boolean reusableMode) {
        this.h = delegate;
        this.reusableMode = reusableMode;
    }

    /** getContinuationCancellationCause. */
    Throwable r(a40 parent) {
        return parent.real.getCancellationException();
    }

    /** isReusable: in reusable mode with the delegate's slot in use. */
    boolean x() {
        return reusableMode && ((ResumeContinuation) h).reusableCancellableContinuation != null;
    }

    boolean m(Throwable cause) {
        if (completed) return false;
        completed = true;
        ((kotlin.coroutines.Continuation<Object>) h).resumeWith(kotlin.ResultKt.createFailure(cause));
        return true;
    }

    void p() {
        if (parentHandle != null) {
            parentHandle.dispose();
            parentHandle = null;
        }
    }
}

/** kotlinx Symbol's type (Marker is the implementation). */
abstract class ar {
}
