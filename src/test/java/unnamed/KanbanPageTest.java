/*
 * Opens MainActivity on a 411x891 dp screen, switches it to page 1, and exercises that page with
 * synthetic touches. Each check reads texts with their pixel bounds from activity.view.texts().
 * The helpers build on each other: box parses a text's bounds, tap and drag send timed event
 * sequences, and scrollTo drags upward until a text reaches a given y. await polls in real time
 * for texts that appear after background loads. Tests also read shared state: the static
 * OutfitState.kind, activity.page and the view's open dialogs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The character page (1) from the start: profile, wardrobe, wallpaper carousel, master. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class KanbanPageTest {
    MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page is switched after setup, and 300 ms of idling lets the switch draw.
        activity.page.setValue(1);
        idle(300);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    List<String> texts() {
        return activity.view.texts();
    }

    /** Bounds {left, top, right, bottom} of the first visible text starting with prefix, or null. */
    int[] box(String prefix) {
        for (String t : texts()) {
            if (!t.startsWith(prefix)) continue;
            // The bounds are parsed with Integer.parseInt, so a text whose bounds contain a
            // fraction would throw here.
            String[] b = t.substring(t.lastIndexOf('[') + 1, t.length() - 1).split(",");
            return new int[] {Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]), Integer.parseInt(b[3])};
        }
        return null;
    }

    void touch(int action, float x, float y, long down) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.view.dispatchTouchEvent(e);
        e.recycle();
    }

    void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, down);
        idle(50);
        touch(MotionEvent.ACTION_UP, x, y, down);
        // Only 50 ms after release, so repeated taps follow each other quickly; drag waits 400 ms
        // instead.
        idle(50);
    }

    void drag(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x1, y1, down);
        for (int i = 1; i <= 10; i++) {
            idle(16);
            // Moves are interpolated in a straight line; for example, from y 700 to 400 they land
            // at 670, 640 and so on down to 400.
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, down);
        }
        touch(MotionEvent.ACTION_UP, x2, y2, down);
        // 400 ms lets any scroll or page fling settle before the next check.
        idle(400);
    }

    /** Scrolls the page up until prefix is visible at or above y. */
    int[] scrollTo(String prefix, int y) {
        // At most 20 drags of 300 px upward. It returns as soon as the text's top is at or above
        // y; otherwise it fails with the texts on screen.
        for (int i = 0; i < 20; i++) {
            int[] b = box(prefix);
            if (b != null && b[1] <= y) return b;
            drag(200, 700, 200, 400);
        }
        throw new AssertionError(prefix + " not reached: " + texts());
    }

    /** Waits (idling and sleeping, for the IO loads) until prefix is visible. */
    int[] await(String prefix) throws InterruptedException {
        // At most 100 rounds. Each round sleeps 20 ms of real time, which gives background threads
        // wall-clock time, then idles 20 ms of looper time to run what they posted.
        for (int i = 0; i < 100; i++) {
            int[] b = box(prefix);
            if (b != null) return b;
            Thread.sleep(20);
            idle(20);
        }
        throw new AssertionError(prefix + " not shown: " + texts());
    }

    @Test
    public void profileStatsAndInteractionsComeFromKanbanJson() {
        assertNotNull(box("小满 ["));
        assertNotNull(box("Xiaoman · 收藏馆看板娘"));
        assertNotNull(box("好奇心旺盛"));
        scrollTo("看店时长", 800);
        assertNotNull(box("1024 天"));
        assertNotNull(box("从海报里出来那天算起"));
        scrollTo("摸摸头", 800);
        assertNotNull(box("长按她的头"));
        // After scrolling this far, the header text must be off screen.
        assertNull("the header scrolled away", box("小满 ["));
    }

    @Test
    public void wardrobeTapSwitchesOutfitAndStageOpensPreviewClosedByBack() throws InterruptedException {
        // The hint's bottom edge is used below to find the stage.
        int[] hint = scrollTo("同一座舞台", 150);
        int[] home = box("家 [");
        assertNotNull(texts().toString(), home);
        tap((home[0] + home[2]) / 2f, (home[1] + home[3]) / 2f);
        idle(800);
        // The "[20," prefix matches only the occurrence of the name whose left edge is at 20 px.
        int[] name = await("居家卫衣 [20,");
        assertNotNull(box("宽大的奶茶色卫衣"));
        assertNotNull(box("默认"));
        // OutfitState.kind is static, so the tap's effect is read directly rather than through the
        // view.
        assertEquals("home", OutfitState.kind.getValue());
        assertNull(box("厚厚的斗篷"));
        // The stage is taken to lie between 60 px below the hint and the name's top. For example,
        // a hint bottom of 200 and a name top of 700 give (260 + 700) / 2 = 480.
        float stageY = (hint[3] + 60 + name[1]) / 2f;
        // Counted before the preview opens, so exactly one more occurrence afterwards shows that
        // the preview displays the name.
        long named = texts().stream().filter(t -> t.startsWith("居家卫衣 [")).count();
        // Retries at most 50 taps, each followed by a real 20 ms sleep, and stops as soon as a
        // dialog is open.
        for (int i = 0; i < 50 && activity.view.dialogs().isEmpty(); i++) {
            tap(200, stageY);
            Thread.sleep(20);
        }
        assertEquals(1, activity.view.dialogs().size());
        assertEquals("the preview shows the outfit's name", named + 1, texts().stream().filter(t -> t.startsWith("居家卫衣 [")).count());
        activity.onBackPressed();
        idle(100);
        assertTrue(activity.view.dialogs().isEmpty());
        // Back closes only the dialog; the page stays at 1.
        assertEquals(1, (int) activity.page.getValue());
        drag(200, stageY, 200, stageY - 200);
        assertTrue("a drag over the stage scrolls, it does not preview", activity.view.dialogs().isEmpty());
    }

    @Test
    public void carouselSwipesPagesAndShufflesABatch() {
        int[] counter = scrollTo("1 / 5", 600);
        int[] title = box("星夜小店 · 夜景");
        // 100 px above the carousel title's top, the row this test swipes on.
        float pageY = title[1] - 100;
        // A right-to-left drag from x 350 to x 60 must advance the counter to page 2.
        drag(350, pageY, 60, pageY);
        assertNotNull(texts().toString(), box("2 / 5"));
        assertNull(box("星夜小店 · 夜景"));
        int[] shuffle = box("换一批");
        tap((shuffle[0] + shuffle[2]) / 2f, (shuffle[1] + shuffle[3]) / 2f);
        idle(300);
        assertNotNull(box("1 / 5"));
        assertNotNull(box("星夜小店 · 夜景"));
        // After the shuffle the counter shows 1 / 5 again at the same y, so the batch change did
        // not shift the layout.
        assertEquals(counter[1], box("1 / 5")[1]);
    }

    @Test
    public void masterTapsSwitchPortraitAndRevealAScene() throws InterruptedException {
        int[] caption = scrollTo("收藏馆的馆长 · 大部分时间", 420);
        int[] hint = box("点立绘换正常比例");
        assertNotNull(hint);
        // The midpoint between the caption's bottom and the hint's top is where the portrait is
        // tapped.
        float portraitY = (caption[3] + hint[1]) / 2f;
        tap(205, portraitY);
        assertNotNull(box("点立绘换回 Q 版"));
        assertNull(box("深夜的工作台"));
        // The second tap toggles the portrait back and the third toggles it again, so the label
        // ends as it did after one tap.
        tap(205, portraitY);
        tap(205, portraitY);
        assertNotNull(box("点立绘换回 Q 版"));
        int[] scene = scrollTo("深夜的工作台", 850);
        assertNotNull(box("显示器后面，是馆长真正的领地。"));
        // A tap 80 px above the scene title's top must open a dialog showing the scene.
        tap(200, scene[1] - 80);
        assertFalse(activity.view.dialogs().isEmpty());
        assertNotNull(box("堆满手办和草稿的桌面"));
        // A tap near the top of the screen must close the dialog.
        tap(200, 100);
        assertTrue(activity.view.dialogs().isEmpty());
    }
}
