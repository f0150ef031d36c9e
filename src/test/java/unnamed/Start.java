/*
 * Drives the app's MainActivity headlessly from a step script. main stores its arguments in a
 * system property and runs only the run method under the Robolectric runner. run reads the steps
 * twice. The first pass finds the screen size, which must be set as qualifiers before the activity
 * is built; the second performs the steps in order. Each step sends synthetic touches to the
 * window's decor view or changes the activity, advances the main looper's fake clock through idle,
 * redraws, and prints any activities it started.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside a phone: MainActivity under Robolectric, then the steps given as
 * -Dexec.args, separated by ';': size WxH, tap X Y, press X Y MS, drag X1 Y1 X2 Y2 MS, wait MS,
 * back, page N, texts, shot FILE. Coordinates are pixels of the shot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Joined with spaces so a step list that arrives split into several words reads back as
        // one string; run splits it only on ';'.
        System.setProperty("start.steps", String.join(" ", args));
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric leaves a non-daemon thread
    }

    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        String size = "411x891";
        String[] steps = System.getProperty("start.steps", "").split(";");
        // The first pass only looks for size; a later size step overwrites an earlier one, so the
        // last wins.
        for (String step : steps) {
            // An empty step, as from a trailing ';', trims to "", whose split gives the single
            // word "", matched by the no-op case below.
            String[] w = step.trim().split("\\s+");
            if (w[0].equals("size")) size = w[1];
        }
        String[] wh = size.split("x");
        RuntimeEnvironment.setQualifiers("w" + wh[0] + "dp-h" + wh[1] + "dp");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        draw();
        for (String step : steps) {
            String[] w = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "", "size" -> { }
                // A tap holds the pointer down for 50 ms of looper time; press uses the given hold
                // time instead.
                case "tap" -> { touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])); idle(50);
                    touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2])); idle(0); }
                case "press" -> { touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])); idle(Long.parseLong(w[3]));
                    touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2])); idle(0); }
                case "drag" -> drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]), Long.parseLong(w[5]));
                case "wait" -> idle(Long.parseLong(w[1]));
                case "back" -> { controller.get().onBackPressed(); idle(0); }
                case "page" -> { controller.get().page.setValue(Integer.parseInt(w[1])); idle(0); }
                case "texts" -> texts();
                case "shot" -> shot(w[1]);
                default -> throw new IllegalArgumentException("unknown step: " + step);
            }
            draw(); // a phone draws a frame after each change; taps hit-test what was drawn
            // Drains every intent the shadow recorded as started since the last poll, so links or
            // screens opened by a step show in the output.
            for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + i.getAction() + " " + i.getDataString());
            }
        }
    }

    private static float f(String s) {
        return Float.parseFloat(s);
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then; with 0, only tasks
     * already due run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    /**
     * Kept across touch calls so the move and up events of a gesture carry the time of its down.
     */
    private long downTime;

    private void touch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root().dispatchTouchEvent(e);
        e.recycle();
    }

    private void drag(float x1, float y1, float x2, float y2, long ms) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        // One move per 16 ms, at least one: ms 100 gives n 6 and an idle of 100/6 = 16 each, 96 ms
        // in all; the last move lands on (x2, y2).
        int n = Math.max(1, (int) (ms / 16));
        for (int i = 1; i <= n; i++) {
            idle(ms / n);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / n, y1 + (y2 - y1) * i / n);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        idle(0);
    }

    private void texts() {
        // A window with no HostView makes hostView return null and this call throw
        // NullPointerException.
        for (String line : hostView(root()).texts()) System.out.println(line);
    }

    private static HostView hostView(View v) {
        if (v instanceof HostView h) return h;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                HostView h = hostView(g.getChildAt(i));
                if (h != null) return h;
            }
        }
        return null;
    }

    private Bitmap draw() {
        View v = root();
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(bmp));
        return bmp;
    }

    private void shot(String file) throws Exception {
        Bitmap bmp = draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }
}
