// Stands in for compose ui's LocalContext, LocalConfiguration and LocalDensity (provided by ComposeHost at the root).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey context = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final LocalKey configuration = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final LocalKey density = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    private AndroidLocals() {
    }
}
