/*
 * Drives MainActivity under Robolectric, with the Choreographer paused and the main looper's fake
 * clock, and checks the floating pet as a user meets it. The tests cover its screen-based size and
 * saved place, greeting and talk bubbles, idle lines, sleep and wake, the long-press menu and its
 * saved toggles, dragging with clamping, outfit changes and clip playback. Helpers find the pet by
 * walking the view's node tree for the node whose pointer element holds a TouchHandler. Each shown
 * text is an entry of view.texts() ending in " [" plus bounds. Expected lines come from
 * data/kb-lines.json, so assertions hold whichever line the pet picks at random.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The floating pet, as a user meets it from the start (MainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetOverlayTest {
    private JSONObject lines;

    @Before
    public void setUp() throws Exception {
        // the pet breathes forever: frames only as the clock is moved on, or idle() would never end
        ShadowChoreographer.setPaused(true);
        // OutfitState.kind is static and so outlives a test. Resetting it to spring makes talk
        // lines come from talkSpring and gives the kind-change tests a real change.
        OutfitState.kind.setValue("spring");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("data/kb-lines.json")) {
            lines = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first 100 ms let the opening frames run, so the pet is laid out before pet() walks
        // the tree.
        idle(100);
        return activity;
    }

    /** Moves the clock on frame by frame (paused frames run only at each step). */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** A long wait: the pet breathes on every frame, so frames come only every 500 ms meanwhile. */
    private static void waitFor(long ms) {
        // Steps of at most 250 ms, then a last 100 ms; waitFor(900), for example, idles 250, 250,
        // 250, 150 and then 100, which is 1000 ms in all.
        for (long t = 0; t < ms; t += 250) shadowOf(Looper.getMainLooper()).idleFor(Math.min(250, ms - t), TimeUnit.MILLISECONDS);
        idle(100);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kb", Context.MODE_PRIVATE);
    }

    private List<String> lines(String... keys) {
        List<String> all = new ArrayList<>();
        for (String key : keys) all.addAll(KbResources.readLines(lines, key));
        return all;
    }

    /** The shown line among the given ones, or null. */
    private static String shown(MainActivity activity, List<String> among) {
        for (String t : activity.view.texts()) {
            // lastIndexOf cuts at the final " [", so a line that itself contains " [" keeps its
            // full text.
            String text = t.substring(0, t.lastIndexOf(" ["));
            if (among.contains(text)) return text;
        }
        return null;
    }

    private static boolean shows(MainActivity activity, String text) {
        for (String t : activity.view.texts()) if (t.startsWith(text + " [")) return true;
        return false;
    }

    /** The pet's box (the node with the touch handler): {left, top, width, height} in px. */
    private static int[] pet(MainActivity activity) {
        // A one-element array lets the lambda store its result, since it may only capture
        // effectively final locals. If several nodes match, the last one walked wins.
        int[][] found = new int[1][];
        activity.view.root.walk(0, 0, (node, left, top) -> {
            for (int i = 0; i < node.elements.size(); i++) {
                if (node.elements.get(i) instanceof PointerInputs.Element e && e.handler instanceof TouchHandler) {
                    // boxOrigin gives element i's offset inside the node; adding the node's left
                    // and top turns it into screen pixels.
                    int[] o = node.boxOrigin(i);
                    found[0] = new int[] {left + o[0], top + o[1], node.boxW[i], node.boxH[i]};
                }
            }
        });
        assertNotNull("the pet is shown", found[0]);
        return found[0];
    }

    private static void touch(MainActivity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event has meta state 0 and is recycled right after dispatch, returning it to the
        // MotionEvent pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.view.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(MainActivity activity, long holdMs) {
        int[] p = pet(activity);
        float x = p[0] + p[2] / 2f, y = p[1] + p[3] / 2f;
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        // The hold time decides the gesture: these tests use 60 ms for a tap and 700 ms for a long
        // press that opens the menu.
        idle(holdMs);
        touch(activity, MotionEvent.ACTION_UP, x, y);
        idle(50);
    }

    /** Taps the text of the menu that starts with label. */
    private static void tapText(MainActivity activity, String label) {
        for (String t : activity.view.texts()) {
            if (!t.startsWith(label)) continue;
            // An entry reads "label [l,t,r,b]", and the touch goes to the middle of the box. For
            // example, [10,20,110,60] gives x 60 and y 40.
            String[] b = t.substring(t.lastIndexOf('[') + 1, t.length() - 1).split(",");
            float x = (Integer.parseInt(b[0]) + Integer.parseInt(b[2])) / 2f, y = (Integer.parseInt(b[1]) + Integer.parseInt(b[3])) / 2f;
            touch(activity, MotionEvent.ACTION_DOWN, x, y);
            idle(50);
            touch(activity, MotionEvent.ACTION_UP, x, y);
            idle(50);
            return;
        }
        throw new AssertionError("no " + label + " in " + activity.view.texts());
    }

    @Test
    public void showsAtItsSavedPlaceSizedByTheScreenAndGreets() {
        MainActivity plain = start();
        int[] home = pet(plain);
        float density = plain.getResources().getDisplayMetrics().density;
        int screenDp = plain.getResources().getConfiguration().screenWidthDp;
        // The pet is 84 dp wide on screens narrower than 480 dp and 112 dp otherwise, rounded to
        // pixels. For example, density 2 on a 411 dp screen gives 168 px.
        assertEquals(Math.round((screenDp < 480 ? 84 : 112) * density), home[2]);
        idle(400);
        assertNotNull("a greet line", shown(plain, lines("greet")));
        waitFor(PetRules.BUBBLE_MS + 500);
        assertNull("the bubble hides by itself", shown(plain, lines("greet")));

        // Saved offsets are in dp from the home place, so -100 and -40 move the pet left and up by
        // that many dp times density, within 3 px of rounding.
        prefs().edit().putFloat("pos-x", -100f).putFloat("pos-y", -40f).apply();
        int[] saved = pet(start());
        assertEquals(home[0] - Math.round(100 * density), saved[0], 3);
        assertEquals(home[1] - Math.round(40 * density), saved[1], 3);
    }

    @Test
    public void tapTalksWithHeartsAndTheBubbleHides() {
        MainActivity activity = start();
        // The greeting must hide first, so the tap's bubble is the only line shown.
        waitFor(PetRules.BUBBLE_MS + 500);
        tap(activity, 60);
        assertNotNull("a talk line of the kind", shown(activity, lines("talkSpring")));
        assertTrue("hearts", shows(activity, "💗  💗  💗"));
        idle(200);
        // The second tap lands within PetRules.PAT_WINDOW_MS of the first, so it counts as a pat.
        tap(activity, 60);
        assertNotNull("a second tap soon after is a pat", shown(activity, lines("pat")));
        waitFor(PetRules.BUBBLE_MS + 500);
        assertNull(shown(activity, lines("talkSpring", "pat")));
        assertFalse(shows(activity, "💗  💗  💗"));
    }

    @Test
    public void idleLinesThenSleepAndATapWakes() {
        MainActivity activity = start();
        List<String> idle = lines("idle", "talkSpring");
        boolean spoke = false;
        // Each pass waits 1000 ms (900 plus the final 100), so the pet has up to 32 s to say an
        // idle or season line.
        for (int s = 0; s < 32 && !spoke; s++) {
            waitFor(900);
            spoke = shown(activity, idle) != null;
        }
        assertTrue("an idle or season line within 20-30 s", spoke);
        // A further SLEEP_AFTER_MS of quiet after speaking must put the pet to sleep.
        waitFor(PetRules.SLEEP_AFTER_MS);
        assertTrue("asleep", shows(activity, "💤"));
        tap(activity, 60);
        assertFalse(shows(activity, "💤"));
        assertNotNull("a wake line", shown(activity, lines("wake")));
    }

    @Test
    public void longPressOpensTheMenuWhoseTogglesPersist() {
        MainActivity activity = start();
        tap(activity, 700);
        assertTrue(shows(activity, "🔊 语音"));
        assertTrue(shows(activity, "🎶 BGM"));
        tapText(activity, "🔊 语音");
        tapText(activity, "🎶 BGM");
        assertTrue(shows(activity, "🔇 语音"));
        assertTrue(shows(activity, "🎵 BGM"));
        // Tapping each toggle flips its icon and writes true to kb-mute and kb-bgm in the "kb"
        // preferences.
        assertTrue(prefs().getBoolean("kb-mute", false));
        assertTrue(prefs().getBoolean("kb-bgm", false));
        waitFor(PetRules.MENU_MS + 500);
        assertFalse("the menu closes by itself", shows(activity, "🔇 语音"));

        // A fresh activity reads the same preferences, so the flipped labels show again.
        MainActivity again = start();
        tap(again, 700);
        assertTrue(shows(again, "🔇 语音"));
        assertTrue(shows(again, "🎵 BGM"));
    }

    @Test
    public void dragMovesWithinTheScreenAndSavesThePlace() {
        MainActivity activity = start();
        int[] p = pet(activity);
        float x = p[0] + p[2] / 2f, y = p[1] + p[3] / 2f;
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves, 16 ms apart, of 20 px left and 10 px up each add up to a 200 by 100 px drag.
        for (int i = 1; i <= 10; i++) {
            idle(16);
            touch(activity, MotionEvent.ACTION_MOVE, x - 20 * i, y - 10 * i);
        }
        touch(activity, MotionEvent.ACTION_UP, x - 200, y - 100);
        idle(300);
        int[] moved = pet(activity);
        assertEquals(p[0] - 200, moved[0], 20);
        assertEquals(p[1] - 100, moved[1], 20);
        float density = activity.getResources().getDisplayMetrics().density;
        // The saved place is in dp, so a 200 px drag is stored as about -200 / density.
        assertEquals(-200 / density, prefs().getFloat("pos-x", 0), 10 / density);
        assertEquals(-100 / density, prefs().getFloat("pos-y", 0), 10 / density);

        for (int i = 1; i <= 10; i++) {
            // The second drag steps 500 px left at a time, far past the screen edge, and lets go
            // at x 0.
            touch(activity, i == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x - 200 - 500 * (i - 1), y - 100);
            idle(16);
        }
        touch(activity, MotionEvent.ACTION_UP, 0, y - 100);
        idle(300);
        int screenDp = activity.getResources().getConfiguration().screenWidthDp;
        // The stored x must equal PetRules.minX for the screen and pet width. For example, a 411
        // dp screen with an 84 dp pet gives -299, as in PetRulesTest.
        assertEquals("clamped", PetRules.minX(screenDp, screenDp < 480 ? 84 : 112), prefs().getFloat("pos-x", 0), 0.01f);
        int[] clamped = pet(activity);
        assertTrue(clamped[0] >= 0);
        assertEquals("the place survives a restart", clamped[0], pet(start())[0], 3);
    }

    @Test
    public void kindChangeReloadsPortraitAndClips() {
        MainActivity activity = start();
        OutfitState.kind.setValue("spring");
        idle(100);
        int before = portraitPixel(activity);
        OutfitState.kind.setValue("summer");
        idle(100);
        int after = portraitPixel(activity);
        // Pixel (220, 500) lies near the bottom of the 440×546 portrait and must differ between
        // spring and summer.
        assertNotEquals(before, after);
        assertEquals(new DeviceVolume(activity).bitmap("portraits/summer.webp").getPixel(220, 500), after);
        AnimationClips spring = PortraitCache.cache.get("spring");
        assertNotNull(spring);
        Clip wave = spring.clips.get("wave");
        // Spring's wave keeps one duration per frame and two loops. Home gives a single duration
        // for all frames, and loop false plays once.
        assertEquals(List.of(140, 140, 140, 200), wave.frameDurations);
        assertEquals(2, wave.loopCount);
        assertEquals("base.webp", spring.emptyFrame);
        OutfitState.kind.setValue("home");
        idle(100);
        Clip homeWave = PortraitCache.cache.get("home").clips.get("wave");
        assertEquals("one ms for all frames", List.of(160), homeWave.frameDurations);
        assertEquals("loop false plays once", 1, homeWave.loopCount);
    }

    @Test
    public void clipPlaysItsLoopsANewerGenerationStopsItAndOnlyAClearingClipClearsItsLastFrame() {
        MainActivity activity = start();
        OutfitState.kind.setValue("spring");
        idle(100);
        AnimationClips spring = PortraitCache.cache.get("spring");
        // The scope runs on the Main dispatcher, so the clip's coroutine advances only as the test
        // idles the main looper.
        CoroutineScope scope = (kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
        MutableIntState token = SnapshotIntStateKt.mutableIntStateOf(0);
        MutableState playing = ot.z(Boolean.FALSE);
        MutableState frame = ot.z(null);
        // playClip raises token from 0 to 1, marking the generation of this play.
        KbPetUi.playClip(spring, false, scope, token, playing, new DeviceVolume(activity), frame, "wave", 0);
        assertEquals(1, token.getIntValue());
        List<Object> seen = new ArrayList<>();
        // Spring's frames last 140, 140, 140 and 200 ms, so one loop takes 620 ms. The samples
        // fall at 70, 210, 350, 500, 700, 840, 980 and 1130 ms, one inside each frame of both
        // loops.
        for (long t : new long[] {70, 140, 140, 150, 200, 140, 140, 150}) {
            idle(t);
            seen.add(frame.getValue());
        }
        Object a = seen.get(0), b = seen.get(1);
        assertNotNull(a);
        assertNotNull(b);
        assertNotEquals(a, b);
        assertNotNull(seen.get(2));
        assertNull("the base frame shows the still portrait", seen.get(3));
        assertEquals("the second loop shows the same frames", seen.subList(0, 4), seen.subList(4, 8));
        assertTrue(KbPetUi.flag(playing));
        // The two loops end at 1240 ms, and 1130 + 300 passes that.
        idle(300);
        assertFalse("done after loopCount loops", KbPetUi.flag(playing));

        KbPetUi.playClip(spring, false, scope, token, playing, new DeviceVolume(activity), frame, "wave", 0);
        idle(200);
        Object shownThen = frame.getValue();
        // A higher token is a newer generation; the old clip stops and leaves its last frame
        // shown.
        token.setIntValue(token.getIntValue() + 1);
        idle(1500);
        assertEquals("a newer generation stops the old clip", shownThen, frame.getValue());

        // home's wave ends on an image frame; speak's wave (mask 768) clears it when done
        OutfitState.kind.setValue("home");
        idle(100);
        AnimationClips home = PortraitCache.cache.get("home");
        KbPetUi.playClip(home, false, scope, token, playing, new DeviceVolume(activity), frame, "wave", 768);
        // Home's wave has one 160 ms duration for all frames and plays once. A frame shows at 100
        // ms, and by 600 ms the clip is done and has cleared it.
        idle(100);
        assertNotNull(frame.getValue());
        idle(500);
        assertFalse(KbPetUi.flag(playing));
        assertNull(frame.getValue());
        // Starts home's wave through AnimationPreloader with the current token and false for the
        // flag the assertion names clearWhenDone, so the last frame stays.
        e30.B(scope, null, new AnimationPreloader(home.clips.get("wave"), home, new DeviceVolume(activity), token.getIntValue(), false,
                token, playing, frame, null), 3);
        idle(600);
        assertNotNull("kept when clearWhenDone is false", frame.getValue());
    }

    /** A pixel near the bottom of the picture the pet shows. */
    private static int portraitPixel(MainActivity activity) {
        int[] px = new int[1];
        activity.view.root.walk(0, 0, (node, left, top) -> {
            // If several nodes hold an ImagePolicy, the last one walked supplies the pixel.
            if (node.policy instanceof ImagePolicy ip) px[0] = ip.image.bitmap.getPixel(220, 500);
        });
        return px[0];
    }
}
