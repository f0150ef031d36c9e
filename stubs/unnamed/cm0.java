// Stands in for compose runtime's change-list Operations (cm0; push = K) and the writer chain reaching it (xw.M.b.F).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class cm0 {
    private final Composer composer;
    private Object pending;

    cm0(Composer composer) {
        this.composer = composer;
    }

    /** Pushes an operation; its argument follows through ht.B. */
    public void K(Object operation) {
        pending = operation;
    }

    /** The argument of the pushed operation: a SideEffect runs after the composition applies. */
    @SuppressWarnings("unchecked")
    void setObject(int index, Object value) {
        Object operation = pending;
        pending = null;
        if (operation == rl0.c) {
            composer.real.recordSideEffect((Function0<kotlin.Unit>) value);
        } else {
            throw new IllegalStateException("Unsupported change operation " + operation);
        }
    }

    /** ComposerImpl.changeListWriter (xw.M). */
    public static final class Writer {
        public final ChangeList b;

        Writer(Composer composer) {
            b = new ChangeList(composer);
        }
    }

    /** ChangeList (xw.M.b) holding its operations (F). */
    public static final class ChangeList {
        public final cm0 F;

        ChangeList(Composer composer) {
            F = new cm0(composer);
        }
    }
}
