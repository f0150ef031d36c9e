// Stands in for compose ui's Modifier.Node tree internals (Modifier.Node, DelegatingNode, NodeCoordinator, NodeChain, Owner, MutableVector).
package unnamed;

/** Modifier.Node: node is the delegating root (itself unless delegated), kindSet its NodeKind bits. */
class NodeImpl implements ModifierNode {
    NodeImpl node = this;
    int kindSet;
    NodeImpl child;
    NodeCoordinator coordinator;
    boolean attached;
}

/** DelegatableNode. */
interface ModifierNode {
}

/** ModifierLocalReadScope of a node. */
interface im extends ModifierNode {
}

/** DelegatingNode: delegate heads the chain of nodes it delegates to. */
class ModifierChain extends NodeImpl {
    NodeImpl delegate;
}

/** NodeKind helpers: LayoutAware (128) kinds include the node itself in traversal. */
final class AlignmentKind {
    static boolean includesSelf(int kind) {
        return (kind & 128) != 0;
    }
}

/** NodeCoordinator: measures a stretch of the chain ending at tail; wrapped is the next one inwards. */
class NodeCoordinator {
    final LayoutNode layoutNode;
    final NodeImpl tail;
    NodeCoordinator wrapped;

    NodeCoordinator(LayoutNode layoutNode, NodeImpl tail) {
        this.layoutNode = layoutNode;
        this.tail = tail;
    }

    NodeImpl getTail() {
        return tail;
    }
}

/** InnerNodeCoordinator: the layout node's content box; localToRoot maps packed (x, y) floats into root px. */
final class InnerCoordinator extends NodeCoordinator {
    InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode, new NodeImpl());
        tail.attached = true;
    }

    long localToRoot(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        for (LayoutNode n = layoutNode; n != null; n = n.parent) {
            int[] o = n.boxOrigin(n.elements.size());
            x += n.x + o[0];
            y += n.y + o[1];
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}

/** NodeChain of a layout node: head of its Modifier.Node chain and its inner coordinator. */
final class NodeChain {
    NodeImpl head;
    final InnerCoordinator innerCoordinator;

    NodeChain(LayoutNode node) {
        innerCoordinator = new InnerCoordinator(node);
    }
}

/** A node with a size (packed IntSize, width in the high bits), as DragAndDropNode. */
class Bounds extends NodeImpl {
    long size;
}

/** Owner: the view that hosts a layout tree. */
interface Owner {
}

/** MutableVector: a growable array with its live size. */
final class ElementList {
    Object[] content = new Object[16];
    int size;

    void add(Object element) {
        if (size == content.length) content = java.util.Arrays.copyOf(content, size * 2);
        content[size++] = element;
    }

    Object removeAt(int index) {
        Object gone = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return gone;
    }
}
