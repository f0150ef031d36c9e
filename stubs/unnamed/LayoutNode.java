// Stands in for compose ui LayoutNode: one node of the UI tree with its measure policy, modifier chain and children.
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.input.pointer.PointerInputSession;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LayoutNode {
    public static final NoArgLambda factory = new NoArgLambda((byte) 0);
    static final int INF = Integer.MAX_VALUE;

    final List<LayoutNode> children = new ArrayList<>();
    LayoutNode parent;
    HostView host;
    MeasurePolicy policy = Policies.EMPTY;
    List<Object> elements = List.of();
    final Map<Object, PointerInputSession> sessions = new LinkedHashMap<>();
    Object locals;
    int keyHash;
    /** Position in the parent's content box, and size, in px. */
    int x, y, width, height;
    /** Per element i: size of the box element i sees, and the offset of box i+1 inside it. */
    int[] boxW = new int[1], boxH = new int[1], offX = new int[1], offY = new int[1];
    final NodeChain nodes = new NodeChain(this);
    Owner owner;

    ElementList getChildren() {
        ElementList list = new ElementList();
        for (LayoutNode child : children) list.add(child);
        return list;
    }

    void attach(Owner owner) {
        this.owner = owner;
        for (LayoutNode child : children) child.attach(owner);
    }

    void setModifier(Modifier modifier) {
        elements = modifier.elements();
        boxW = new int[elements.size() + 1];
        boxH = new int[elements.size() + 1];
        offX = new int[elements.size() + 1];
        offY = new int[elements.size() + 1];
        // a pointer element equal to one before (same key and handler) keeps its running session
        Map<Object, PointerInputSession> next = new LinkedHashMap<>();
        for (Object e : elements) {
            if (e instanceof PointerInputs.Element pe && !next.containsKey(pe)) {
                PointerInputSession s = sessions.remove(pe);
                next.put(pe, s != null ? s : new PointerInputSession(pe.handler));
            }
        }
        for (PointerInputSession s : sessions.values()) s.cancel();
        sessions.clear();
        sessions.putAll(next);
    }

    /** Emits one childless node (ReusableComposeNode) with the policy and modifier. */
    static void emit(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Invalidator.set(Dimensions.setMeasurePolicy, composer, policy);
        Invalidator.set(Dimensions.setModifier, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.endGroup(true);
    }

    void setMeasurePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }

    HostView host() {
        LayoutNode n = this;
        while (n.parent != null) n = n.parent;
        return n.host;
    }

    float density() {
        HostView h = host();
        return h != null ? h.getResources().getDisplayMetrics().density : 1f;
    }

    int px(float dp) {
        return Math.round(dp * density());
    }

    /** Measures with constraints {minW, maxW, minH, maxH} (INF = unbounded); returns {w, h}. */
    int[] measure(int[] c) {
        int[] s = measureFrom(0, c);
        width = s[0];
        height = s[1];
        return s;
    }

    int[] measureFrom(int i, int[] c) {
        int[] s;
        offX[i] = offY[i] = 0;
        if (i == elements.size()) {
            s = policy.measure(this, c);
        } else if (elements.get(i) instanceof LayoutElement le) {
            s = le.measure(this, i, c);
        } else {
            s = measureFrom(i + 1, c);
        }
        s = new int[] {constrain(s[0], c[0], c[1]), constrain(s[1], c[2], c[3])};
        boxW[i] = s[0];
        boxH[i] = s[1];
        return s;
    }

    /** Called by a layout element at index i: the inner box's offset. */
    void place(int i, int dx, int dy) {
        offX[i] = dx;
        offY[i] = dy;
    }

    static int constrain(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    void draw(Canvas canvas) {
        if (policy instanceof DialogPolicy) return; // the host draws dialogs last
        int save = canvas.save();
        canvas.translate(x, y);
        drawFrom(0, canvas);
        canvas.restoreToCount(save);
    }

    void drawFrom(int i, Canvas canvas) {
        if (i == elements.size()) {
            if (policy instanceof ContentDrawer d) d.drawContent(this, canvas, boxW[i], boxH[i]);
            for (LayoutNode child : children) child.draw(canvas);
            return;
        }
        Object e = elements.get(i);
        if (e instanceof DrawElement de) {
            de.draw(this, canvas, boxW[i], boxH[i], () -> drawNext(i, canvas));
        } else {
            drawNext(i, canvas);
        }
    }

    private void drawNext(int i, Canvas canvas) {
        if (offX[i] == 0 && offY[i] == 0) {
            drawFrom(i + 1, canvas);
            return;
        }
        int save = canvas.save();
        canvas.translate(offX[i], offY[i]);
        drawFrom(i + 1, canvas);
        canvas.restoreToCount(save);
    }

    /** Walks the tree: for each node, its absolute left/top (px) of box 0 and of the content box. */
    interface Visitor {
        void visit(LayoutNode node, int left, int top);
    }

    void walk(int left, int top, Visitor v) {
        left += x;
        top += y;
        v.visit(this, left, top);
        if (policy instanceof DialogPolicy) return; // the host walks dialogs from the view's origin
        int cx = left, cy = top;
        for (int i = 0; i < elements.size(); i++) {
            cx += offX[i];
            cy += offY[i];
        }
        for (LayoutNode child : children) child.walk(cx, cy, v);
    }

    /** Left/top of box i relative to box 0. */
    int[] boxOrigin(int i) {
        int bx = 0, by = 0;
        for (int k = 0; k < i; k++) {
            bx += offX[k];
            by += offY[k];
        }
        return new int[] {bx, by};
    }

    void detach() {
        owner = null;
        for (PointerInputSession s : sessions.values()) s.cancel();
        for (LayoutNode child : children) child.detach();
    }
}

/** A measure policy: measures and places (sets x/y of) the node's children within constraints c. */
interface MeasurePolicy {
    int[] measure(LayoutNode node, int[] c);
}

/** A measure policy that also draws content of its own (text, image, canvas). */
interface ContentDrawer {
    void drawContent(LayoutNode node, Canvas canvas, int w, int h);
}

/** A modifier element that changes layout: measures the rest of the chain through node.measureFrom(i + 1, ...). */
interface LayoutElement {
    int[] measure(LayoutNode node, int i, int[] c);
}

/** A modifier element that draws around the rest of the chain (content runs what follows). */
interface DrawElement {
    void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content);
}

/** A modifier element read by the parent's measure policy (weight, align). */
interface ParentDataElement {
}
