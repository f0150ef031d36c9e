// Stands in for compose ui AndroidCompositionLocals under its short name (a configuration, b context).
package unnamed;

public final class c4 {
    public static final LocalKey a = AndroidLocals.configuration;
    public static final LocalKey b = AndroidLocals.context;

    private c4() {
    }
}
