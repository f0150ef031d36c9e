// Stands in for kotlin/compose precondition outlines under ComposeUtils' name (they throw).
package unnamed;

public class Checks {
    /** As an object: spacedBy's alignment lambda (the arrangement places the group at the start). */
    public Checks(byte tag) {
    }

    /** A failed check: compose's composeImmediateRuntimeError. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
