// Stands in for compose runtime statics under ComposeUtils' name (mutableStateOf, Updater.set, key-hash sync).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Invalidator {
    private Invalidator() {
    }

    @SuppressWarnings("unchecked")
    public static StateHolder mutableStateOf(Object value) {
        return new SnapshotStateHolder<>(value);
    }

    @SuppressWarnings("rawtypes")
    public static void set(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void updateNode(Composer composer) {
        Updater.syncKeyHash(composer);
    }
}
