// Stands in for compose ui's LocalContext under HouseContent's name.
package unnamed;

public final class LocalContext {
    public static final LocalKey key = AndroidLocals.context;

    private LocalContext() {
    }
}
