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

    /** invalidateMeasurement: the node's layout tree is measured again. */
    static void invalidate(NodeImpl node) {
        NodeCoordinator c = node.node.coordinator;
        HostView host = c == null ? null : c.layoutNode.host();
        if (host != null) host.relayout();
    }

    public static void updateNode(Composer composer) {
        Updater.syncKeyHash(composer);
    }

    /** foundation Image(bitmap, description, modifier, contentScale) (UI stand-in). */
    public static void image(ImageBitmap image, String description, Modifier modifier, ContentScale scale, Composer composer,
            int changed, int defaults) {
        LayoutNode.emit(composer, new ImagePolicy(image, scale), modifier);
    }
}
