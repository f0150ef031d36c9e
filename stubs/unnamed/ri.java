// Stands in for compose ui CompositionLocals under its short name (h density).
package unnamed;

public final class ri {
    public static final LocalKey h = AndroidLocals.density;

    private ri() {
    }
}
