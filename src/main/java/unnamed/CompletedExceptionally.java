/*
 * Holds the exception a computation finished with, plus a handled flag. The flag is a volatile int
 * (1 or 0) whose field offset is looked up once at class load, so other code can update it
 * atomically through Unsafe.
 */
package unnamed;

public class CompletedExceptionally {
    // Offset of the handled flag, for atomic updates through Unsafe.
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            handledOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // Rethrows the reflection failure unchecked, so the static initializer needs no
            // checked-exception wrapper.
            throw rethrow(thrown);
        }
    }

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
