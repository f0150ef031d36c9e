/*
 * Drives a real MainActivity under Robolectric with native graphics. It feeds synthetic
 * MotionEvents to activity.view, advances the main looper's clock, and reads back rendered texts
 * together with their screen bounds. Room taps are aimed with room(), which repeats the starting
 * camera and a 560 by 600 layout through HouseGeometry.project. If the drawing's camera or layout
 * changes, room() must change with it or the taps miss. Every test first draws one frame, because
 * a tap hit-tests the faces of the last frame drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The house page from the start: drawing and turning, room taps, the chip's page switch, About and contacts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume. The 100 ms of looper time
        // then lets the posted start-up work run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        shot(); // a tap hit-tests the faces of the last drawn frame
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(long down, int action, float x, float y) {
        // Every event of one gesture shares the same down time so the view reads them as one
        // gesture. The object comes from the MotionEvent pool and is recycled once it has been
        // dispatched.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.view.dispatchTouchEvent(e);
        e.recycle();
    }

    private void tap(float[] p) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, p[0], p[1]);
        // The press lasts 50 ms, well under the platform's long-press timeout. The 400 ms after
        // release lets the tap's result, such as a chip or a page change, settle before anything
        // is checked.
        idle(50);
        touch(down, MotionEvent.ACTION_UP, p[0], p[1]);
        idle(400);
    }

    private Bitmap shot() {
        // Renders the view into an offscreen ARGB_8888 bitmap the size of the view.
        Bitmap b = Bitmap.createBitmap(activity.view.getWidth(), activity.view.getHeight(), Bitmap.Config.ARGB_8888);
        activity.view.draw(new Canvas(b));
        return b;
    }

    private String texts() {
        return String.join("\n", activity.view.texts());
    }

    /** Centre (px) of the text on screen starting with prefix, or null. */
    private float[] textAt(String prefix) {
        for (String line : activity.view.texts()) {
            if (line.startsWith(prefix)) {
                // Each text ends with its bounds as "[left,top,right,bottom]". The text after the
                // last '[' and before the final ']' is split into four numbers, and the centre is
                // their midpoint; for example "[10,20,30,40]" gives (20, 30).
                String[] b = line.substring(line.lastIndexOf('[') + 1, line.length() - 1).split(",");
                return new float[] {(Float.parseFloat(b[0]) + Float.parseFloat(b[2])) / 2, (Float.parseFloat(b[1]) + Float.parseFloat(b[3])) / 2};
            }
        }
        return null;
    }

    /** Where a room's anchor (house.json "a") is drawn with the starting camera (yaw -0.35, pitch 0.42). */
    private float[] room(float x, float y, float z) {
        double[] p = HouseGeometry.project(Math.cos(-0.35), Math.sin(-0.35), Math.cos(0.42), Math.sin(0.42), new float[] {x, y, z});
        // h comes from w at the 560:600 aspect, so both ratios in scale are equal. For example, w
        // = 1120 gives h = 1200 and scale = 2.
        float w = activity.view.getWidth(), h = w * 600f / 560f;
        float scale = Math.min(w / 560f, h / 600f);
        // Centres the design box, then maps projected x to 280 + 15.2 per unit and projected y to
        // 448 − 15.2 per unit, since screen y grows downward. With p = (0,0), w = 1120 and scale
        // 2, the result is (560, 896).
        return new float[] {(w - 560f * scale) / 2 + (float) (280 + 15.2 * p[0]) * scale, (h - 600f * scale) / 2 + (float) (448 - 15.2 * p[1]) * scale};
    }

    @Test
    public void houseIsDrawnAndADragTurnsIt() {
        Bitmap before = shot();
        // The pixel at x = 2, y = w is taken as the backdrop colour; every other sample is
        // compared against it.
        int w = before.getWidth(), backdrop = before.getPixel(2, w);
        int drawn = 0;
        for (int x = 0; x < w; x += 8) {
            // Samples every 8th pixel on row w/2. More than a quarter of those samples (w/8/4)
            // must differ from the backdrop.
            if (before.getPixel(x, w / 2) != backdrop) drawn++;
        }
        assertTrue("the house covers the middle line", drawn > w / 8 / 4);
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, w * 0.3f, w * 0.5f);
        // Ten moves, 16 ms apart, carry the finger from 0.3w to 0.7w in steps of 0.04w, making a
        // horizontal drag.
        for (int i = 1; i <= 10; i++) {
            idle(16);
            touch(down, MotionEvent.ACTION_MOVE, w * 0.3f + i * w * 0.04f, w * 0.5f);
        }
        touch(down, MotionEvent.ACTION_UP, w * 0.7f, w * 0.5f);
        // 1.5 s lets any motion that continues after release finish before the second frame is
        // drawn.
        idle(1500);
        assertFalse("a drag turns the house", before.sameAs(shot()));
        assertNull("a drag is no tap", textAt("去看看"));
    }

    @Test
    public void aTappedRoomShowsItsNavButton() {
        // Each room must show its label plus its own chip: a navigation chip, an About chip, or no
        // chip for the last room.
        tap(room(6, 2.5f, 4));
        assertNotNull(texts(), textAt("展示柜"));
        assertNotNull(textAt("去看看 →"));
        tap(room(0, 12.5f, 2));
        assertNotNull(texts(), textAt("阁楼"));
        assertNotNull(textAt("看关于我 ↓"));
        tap(room(0, -1.5f, 4));
        assertNotNull(texts(), textAt("地下室"));
        assertNull(textAt("去看看"));
        assertNull(textAt("看关于我"));
    }

    @Test
    public void theChipSwitchesPageAndBackReturns() {
        tap(room(0, 2.5f, 4));
        assertNotNull(texts(), textAt("客厅"));
        // Tapping the chip sets page 2 and takes the house labels off screen. Back then restores
        // page 0.
        tap(textAt("去看看 →"));
        assertEquals(2, activity.page.getValue());
        assertNull(textAt("客厅"));
        activity.onBackPressed();
        idle(400);
        assertEquals(0, activity.page.getValue());
        assertNotNull(texts(), textAt("关于我"));
    }

    @Test
    public void aboutChipScrollsDownAndContactsOpenTheirUrl() {
        tap(room(0, 12.5f, 2));
        // The heading's y before scrolling; the return trip must bring it back to this value
        // within 0.5 px.
        float below = textAt("关于我")[1];
        tap(textAt("看关于我 ↓"));
        idle(1000);
        assertTrue("scrolled down to About", textAt("关于我")[1] < below);
        float[] mail = textAt("邮箱");
        assertNotNull(texts(), mail);
        // The contact's centre must lie above the view's bottom edge, or the tap below would land
        // off screen.
        assertTrue(mail[1] < activity.view.getHeight());
        tap(mail);
        // Robolectric records the started intent instead of launching anything, so the test can
        // check the action and the URI.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mailto:hello@example.com", intent.getDataString());
        // The back-up chip must scroll back until the heading sits where it was before.
        tap(textAt("↑ 回到收藏室"));
        idle(1000);
        assertEquals(below, textAt("关于我")[1], 0.5f);
    }
}
