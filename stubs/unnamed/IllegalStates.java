// Stands in for kotlin's "throw IllegalStateException(message)" outlines.
package unnamed;

public final class IllegalStates {
    private IllegalStates() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Rethrows any exception unchanged, as kotlin code does with checked ones. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
