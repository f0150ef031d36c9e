/*
 * Drives the whole app activity on a 411 by 891 dp screen through touch events and simulated
 * main-looper time. Visible texts come from the view with their bounds, and taps land at a text's
 * centre. The live run is pulled from the view's node tree by reflection, so tests can read and
 * change it directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The game page (4) from the start: pick, start and seeds, play, and the end of a run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class GameScreenTest {
    MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page state 4 selects the game page before each test; the 100 ms idle lets it compose.
        activity.page.setValue(4);
        idle(100);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    List<String> texts() {
        return activity.view.texts();
    }

    String text(String prefix) {
        // Each entry ends in bounds " [l,t,r,b]". This returns the first entry with the prefix,
        // minus that suffix, or null when none matches.
        for (String t : texts()) if (t.startsWith(prefix)) return t.substring(0, t.lastIndexOf(" ["));
        return null;
    }

    float[] at(String prefix) {
        for (String t : texts()) {
            if (!t.startsWith(prefix)) continue;
            String[] b = t.substring(t.lastIndexOf('[') + 1, t.length() - 1).split(",");
            // The centre of the bounds: for [0,10,100,50] this gives (50, 30).
            return new float[] {(Integer.parseInt(b[0]) + Integer.parseInt(b[2])) / 2f, (Integer.parseInt(b[1]) + Integer.parseInt(b[3])) / 2f};
        }
        throw new AssertionError(prefix + " not in " + texts());
    }

    void touch(float[] p, int action) {
        long now = SystemClock.uptimeMillis();
        // The 50 ms idle after dispatch lets the app handle one event before the next arrives.
        MotionEvent e = MotionEvent.obtain(now, now, action, p[0], p[1], 0);
        activity.view.dispatchTouchEvent(e);
        e.recycle();
        idle(50);
    }

    void tap(String prefix) {
        float[] p = at(prefix);
        touch(p, MotionEvent.ACTION_DOWN);
        touch(p, MotionEvent.ACTION_UP);
        idle(100);
    }

    /** The run on the board, read from the renderer (SceneTask mode 2) in the view's node tree. */
    MapPage page() {
        SceneTask[] found = new SceneTask[1];
        // The elements and the policy of every node are scanned; when several hold a renderer, the
        // last one found wins.
        activity.view.root.walk(0, 0, (node, l, t) -> {
            for (Object o : node.elements) scan(o, found);
            scan(node.policy, found);
        });
        // Index 0 of the renderer's MapPage array is the current run; this returns null when no
        // renderer was found.
        return found[0] == null ? null : ((MapPage[]) found[0].state)[0];
    }

    static void scan(Object o, SceneTask[] found) {
        // Only fields declared on the object's own class are read; any field that cannot be read
        // is skipped.
        for (Field f : o.getClass().getDeclaredFields()) {
            try {
                f.setAccessible(true);
                if (f.get(o) instanceof SceneTask s) found[0] = s;
            } catch (ReflectiveOperationException | RuntimeException e) {
                // not a renderer holder
            }
        }
    }

    @Test
    public void pickShowsTheCardsAndATapChangesTheInfoLine() {
        assertTrue(texts().toString(), text("\u6311\u4e00\u5957\u5979") != null);
        assertTrue(text("\u6a31\u82b1\u5916\u5957") != null); // spring's name from kanban.json
        assertTrue(text("\u6d77\u98ce\u8fde\u8863\u88d9") != null); // summer's
        // The info line is found by its leading symbol; tapping the second card must change its
        // text.
        String first = text("\u2665");
        assertTrue(first, first.contains("\u901f ") && first.contains("\u8df3 "));
        tap("\u6d77\u98ce\u8fde\u8863\u88d9");
        String second = text("\u2665");
        assertNotEquals(first, second);
    }

    @Test
    public void startBuildsTodaysLevelAndTheSeedButtonsChangeIt() {
        tap("\u5f00\u6218");
        assertEquals("\u2605 0/3", text("\u2605"));
        assertEquals("0:00", text("0:"));
        // The joined rows identify the map. Going through the seed buttons must first give
        // different rows and then today's rows again.
        String today = String.join("", page().map.rows);
        tap("\u9000\u51fa");
        assertTrue(text("\u2605") == null && text("\u6362\u4e00\u5f20\u56fe") != null);
        tap("\u6362\u4e00\u5f20\u56fe");
        tap("\u5f00\u6218");
        assertNotEquals(today, String.join("", page().map.rows));
        tap("\u9000\u51fa");
        tap("\u4eca\u5929\u7684\u56fe");
        tap("\u5f00\u6218");
        assertEquals(today, String.join("", page().map.rows));
    }

    @Test
    public void holdingRightRunsAndJumpJumpsOnceWhileTheClockRuns() {
        tap("\u5f00\u6218");
        MapPage p = page();
        double x0 = p.player.x;
        float[] right = at("\u25b6");
        touch(right, MotionEvent.ACTION_DOWN);
        idle(500);
        touch(right, MotionEvent.ACTION_UP);
        assertTrue(p.player.x > x0 + 30);
        idle(800);
        assertEquals("0:01", text("0:"));
        double y0 = p.player.y;
        float[] jump = at("\u8df3");
        // While jump is held, the player rises more than 10 pixels within 150 ms, then lands
        // within a pixel of y0 and does not jump again.
        touch(jump, MotionEvent.ACTION_DOWN);
        idle(150);
        assertTrue(p.player.y < y0 - 10);
        idle(1500); // held: back on the ground, no second jump
        assertTrue(p.player.onGround);
        assertEquals(y0, p.player.y, 1);
        touch(jump, MotionEvent.ACTION_UP);
        p.player.x = p.map.goalX * 16 + 1; // at the exit with no stars
        idle(100);
        assertEquals("\u8fd8\u5dee\u661f\u661f", text("\u8fd8\u5dee"));
    }

    @Test
    public void aLostRunSavesNoBestAndAClearedOneDoesAndReplaysTheSameMap() {
        Context context = activity;
        tap("\u5f00\u6218");
        MapPage p = page();
        p.lives = 1;
        p.coins = 9;
        // Moving the one-heart player far left and below the map ends the run within 200 ms, and
        // no preference is written.
        p.player.x = -100; // fall off the world
        p.player.y = 300;
        idle(200);
        assertTrue(texts().toString(), text("GAME OVER") != null);
        assertTrue(text("\u8fd9\u5957\u5979") == null);
        assertTrue(context.getSharedPreferences("maze", Context.MODE_PRIVATE).getAll().isEmpty());
        tap("\u518d\u6765\u4e00\u5c40");
        MapPage again = page();
        assertNotEquals(p, again);
        assertEquals(String.join("", p.map.rows), String.join("", again.map.rows));
        // Setting every star and moving to the exit column clears the run. The score is read after
        // a three-character prefix and must match both the best line and the single stored entry
        // under today's seed.
        for (int i = 0; i < again.stars.length; i++) again.stars[i] = true;
        again.player.x = again.map.goalX * 16 + 1;
        idle(200);
        assertTrue(texts().toString(), text("CLEAR!") != null);
        String score = text("\u5f97\u5206 ").substring(3);
        assertEquals("\u8fd9\u5957\u5979\u5728\u8fd9\u5f20\u56fe\u4e0a\u6700\u597d " + score + " \u5206", text("\u8fd9\u5957\u5979"));
        assertEquals("{best-spring|" + StateAction.todaySeed() + "=" + score + "}",
                context.getSharedPreferences("maze", Context.MODE_PRIVATE).getAll().toString());
        // This tap returns to the card pick, and the result text is gone.
        tap("\u6362\u4e2a\u5979");
        assertTrue(text("\u6311\u4e00\u5957\u5979") != null && text("\u5f00\u6218") != null);
        assertFalse(text("CLEAR!") != null);
    }
}
