/*
 * Handles cancellation of a waiting continuation. n derives an exception for the current job
 * through cont.r. When cont.x() is true, it first tries to record that exception in the delegate's
 * atomic state field. The exception is then passed to cont.m, and cont.p runs only when cont.x()
 * is false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableResume extends w30 {
    public final vc cont;

    public CancellableResume(vc cont) {
        this.cont = cont;
    }

    @Override
    public final void n(Throwable cause) {
        a40 job = l();
        vc cont = this.cont;
        Throwable exceptionFor = cont.r(job);
        if (cont.x()) {
            // A reusable continuation postpones the cancellation instead of cancelling right away.
            jn delegate = (jn) cont.h;
            long offset = jn.l;
            outer:
            while (true) {
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(delegate, offset);
                ar claimed = b4.g;
                // If the field holds the b4.g marker, the exception replaces it and the method
                // returns without reaching cont.m. The inner loop retries only while the marker is
                // still in place.
                if (e30.g(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(delegate, jn.l, claimed, exceptionFor)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(delegate, offset) == claimed);
                    // The field changed under us, so the outer loop rereads it and picks a branch
                    // again.
                    continue;
                }
                // An exception already stored in the field means nothing more is done.
                if (state instanceof Throwable) {
                    return;
                }
                // Any other state is cleared to null, and control falls through to deliver the
                // exception through cont.m.
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(delegate, jn.l, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(delegate, offset) == state);
            }
        }
        cont.m(exceptionFor);
        if (!cont.x()) {
            cont.p();
        }
    }
}
