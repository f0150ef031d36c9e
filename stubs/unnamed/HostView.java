// Stands in for compose ui AndroidComposeView: the one Android view that measures, draws and touches the node tree.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputSession;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public class HostView extends View implements Owner {
    final LayoutNode root = new LayoutNode();
    private final NodeApplier applier;
    /** Set by the runtime host: Dispatchers.Main plus a frame clock; pointer input and animations run in it. */
    public CoroutineContext effectContext;
    private final List<Object[]> targets = new ArrayList<>();

    public HostView(Context context) {
        super(context);
        root.host = this;
        root.owner = this;
        applier = new NodeApplier(root, this);
    }

    public NodeApplier applier() {
        return applier;
    }

    void relayout() {
        if (getWidth() > 0 && getHeight() > 0) {
            root.measure(new int[] {getWidth(), getWidth(), getHeight(), getHeight()});
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        relayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
        for (LayoutNode d : dialogs()) {
            // Dims the view and draws each dialog's content inside this same view, from the view's
            // origin, unlike Compose, where a Dialog opens its own Android window.
            canvas.drawColor(0x99000000);
            for (LayoutNode child : d.children) child.draw(canvas);
        }
    }

    /** The open dialogs' nodes, in tree order (the last is on top). */
    List<LayoutNode> dialogs() {
        List<LayoutNode> out = new ArrayList<>();
        root.walk(0, 0, (node, left, top) -> {
            if (node.policy instanceof DialogPolicy) out.add(node);
        });
        return out;
    }

    /** Back: dismisses the top dialog; false when none is open. */
    public boolean closeDialog() {
        List<LayoutNode> open = dialogs();
        if (open.isEmpty()) return false;
        ((DialogPolicy) open.get(open.size() - 1).policy).onDismiss.invoke();
        return true;
    }

    /** Walks the tree and then each dialog's content from the view's origin. */
    private void walkAll(LayoutNode.Visitor v) {
        root.walk(0, 0, v);
        for (LayoutNode d : dialogs()) for (LayoutNode child : d.children) child.walk(0, 0, v);
    }

    /** Each visible text with its bounds in px: "text [left,top,right,bottom]". */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        walkAll((node, left, top) -> {
            String text = node.policy instanceof Texts.TextPolicy tp ? tp.text
                    : node.policy instanceof TextMeasurePolicy ? TextMeasurePolicy.element(node).text : null;
            if (text == null || node.width <= 0 || node.height <= 0) return;
            int[] o = node.boxOrigin(node.elements.size());
            int l = left + o[0], t = top + o[1], n = node.elements.size();
            MutableRect visible = new MutableRect();
            visible.left = l;
            visible.top = t;
            visible.right = l + node.boxW[n];
            visible.bottom = t + node.boxH[n];
            visible.union(0, 0, getWidth(), getHeight());
            if (visible.isEmpty()) return;
            out.add(text + " [" + l + "," + t + "," + (l + node.boxW[n]) + "," + (t + node.boxH[n]) + "]");
        });
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only the first pointer's position is read, so multi-touch acts as one pointer, unlike
        // AndroidComposeView, which dispatches every pointer.
        float x = event.getX(), y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            targets.clear();
            List<LayoutNode> open = dialogs();
            LayoutNode.Visitor hit = (node, left, top) -> {
                int k = 0;
                for (int i = 0; i < node.elements.size(); i++) {
                    if (!(node.elements.get(i) instanceof PointerInputs.Element pe)) continue;
                    int[] o = node.boxOrigin(i);
                    int l = left + o[0], t = top + o[1];
                    if (x >= l && y >= t && x < l + node.boxW[i] && y < t + node.boxH[i]) {
                        targets.add(0, new Object[] {node.sessions.get(pe), l, t, node.boxW[i], node.boxH[i]});
                    }
                }
            };
            if (open.isEmpty()) {
                root.walk(0, 0, hit);
            } else {
                // With a dialog open, only the top dialog's content is hit-tested, and a press
                // outside it does not dismiss it as a Compose dialog does by default.
                for (LayoutNode child : open.get(open.size() - 1).children) child.walk(0, 0, hit);
            }
        }
        boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        boolean[] consumed = new boolean[1];
        for (Object[] t : new ArrayList<>(targets)) {
            int l = (Integer) t[1], tp = (Integer) t[2];
            ((PointerInputSession) t[0]).dispatch(event.getEventTime(), x - l, y - tp, pressed,
                    action == MotionEvent.ACTION_CANCEL, consumed, (Integer) t[3], (Integer) t[4],
                    getResources().getDisplayMetrics().density, effectContext);
        }
        if (!pressed) targets.clear();
        return true;
    }
}
