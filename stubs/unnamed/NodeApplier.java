// Stands in for compose ui UiApplier: applies the composer's node changes to our LayoutNode tree.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public class NodeApplier extends AbstractApplier<LayoutNode> {
    final HostView host;

    public NodeApplier(LayoutNode root, HostView host) {
        super(root);
        this.host = host;
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        // the tree is built bottom-up
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        instance.parent = getCurrent();
        instance.attach(getCurrent().owner);
        getCurrent().children.add(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode gone = getCurrent().children.remove(index);
            gone.parent = null;
            gone.detach();
        }
    }

    @Override
    public void move(int from, int to, int count) {
        java.util.List<LayoutNode> list = getCurrent().children;
        int dest = from > to ? to : to - count;
        java.util.List<LayoutNode> moved = new java.util.ArrayList<>(list.subList(from, from + count));
        list.subList(from, from + count).clear();
        list.addAll(dest, moved);
    }

    @Override
    protected void onClear() {
        getRoot().detach();
        getRoot().children.clear();
    }

    /**
     * Compose's UiApplier ends by telling the root's owner that changes were applied; this stub
     * asks the host view to relayout instead.
     */
    @Override
    public void onEndChanges() {
        host.relayout();
    }
}
