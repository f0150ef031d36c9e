/*
 * Checks a tap button and a hold button by composing them by hand on a HostView in a bare
 * activity. root stands in for compiled composable code: a layout node with a column measure
 * policy, both buttons and a text showing count, whose state change recomposes it. touch finds a
 * button by the start of its line in view.texts(), sends one event at its centre and idles the
 * looper 60 ms, so handlers and recomposition run before the next assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ComposeUtils' ActionButton and ControlButton on the host view: a tap, a press and a release. */
@RunWith(RobolectricTestRunner.class)
public class UiControlsTest {
    final List<Object> seen = new ArrayList<>();
    final StateHolder count = Invalidator.mutableStateOf(0);

    final Function2 root = (c0, changed) -> {
        Composer c = (Composer) c0;
        c.startReusableNode();
        // Creates the layout node on the first composition and reuses it on recomposition; the
        // endGroup(true) below closes this node.
        if (c.inserting) c.createNode(LayoutNode.factory); else c.useNode();
        Invalidator.set(Dimensions.setMeasurePolicy, c, Columns.columnPolicy(ModifierFactory.arrangeTop, Dimensions.start, c, 0));
        ComposeUtils.ActionButton("tap", (ComposeAction) () -> {
            count.setValue((Integer) count.getValue() + 1);
            return null;
        }, c, 54);
        ComposeUtils.ControlButton("hold", Sizes.fillWidth, (Effect) seen::add, c, 6);
        Texts.text("count " + count.getValue(), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        c.endGroup(true);
        return kotlin.Unit.INSTANCE;
    };

    HostView view;

    void touch(String label, int action) {
        for (String t : view.texts()) if (t.startsWith(label)) {
            // Cuts the bounds from the last '[' to the closing bracket and aims at their centre: a
            // line ending "[0,0,200,100]" is hit at (100, 50).
            String[] b = t.substring(t.lastIndexOf('[') + 1, t.length() - 1).split(",");
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, action, (Integer.parseInt(b[0]) + Integer.parseInt(b[2])) / 2f,
                    (Integer.parseInt(b[1]) + Integer.parseInt(b[3])) / 2f, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        }
    }

    @Test
    public void aTapRunsTheActionAndAPressReportsDownThenUp() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        view = new HostView(a);
        a.setContentView(view);
        ComposeHost host = new ComposeHost(view);
        host.setContent(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch("tap", MotionEvent.ACTION_DOWN);
        touch("tap", MotionEvent.ACTION_UP);
        assertEquals(1, count.getValue());
        // Index 2 relies on the texts coming in composition order: the two buttons, then the count
        // text.
        assertEquals(true, view.texts().get(2).startsWith("count 1"));
        touch("hold", MotionEvent.ACTION_DOWN);
        assertEquals(List.of(true), seen);
        touch("hold", MotionEvent.ACTION_UP);
        assertEquals(List.of(true, false), seen);
        host.dispose();
    }
}
