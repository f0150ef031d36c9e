/*
 * Checks that a state written outside composition makes MainActivity's host recompose the text
 * that reads it. Label is a composable written directly against Composer restart groups and
 * registers a restart block that re-runs itself. The test sets Label as the host's content, idles
 * the main looper, then writes 7 and idles again, and expects the shown text to follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A state written from outside composition recomposes, in MainActivity's host view, the text that reads it. */
@RunWith(RobolectricTestRunner.class)
public class RecomposeTest {
    /** A composable in the decompiled shape: shows "count=N" for the state it reads. */
    static void Label(StateHolder count, Composer composer, int changed) {
        composer.startRestartGroup(-1954820337);
        int dirty = changed;
        // When no bit in mask 6 of changed is set, the parameter is compared: 4 means it changed,
        // 2 means it did not. The shouldExecute call below gets dirty & 1 and whether dirty & 3
        // differs from 2.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(count) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Texts.text("count=" + count.getValue(), EmptyModifier.INSTANCE, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block runs Label again with bit 1 set in changed and reads count afresh.
            // This is how the write of 7 reaches the text.
            scope.block = (c, force) -> {
                Label(count, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static List<String> labels(MainActivity activity) {
        // Cuts each entry at its first " [", keeping the text and dropping the bounds.
        return activity.view.texts().stream().map(t -> t.substring(0, t.indexOf(" ["))).collect(Collectors.toList());
    }

    @Test
    public void writeFromOutsideRecomposesTheReader() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        StateHolder count = Invalidator.mutableStateOf(0);
        activity.host.setContent((Function2) (c, changed) -> {
            Label(count, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Idling runs the pending composition before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("count=0"), labels(activity));

        // The write happens on the test thread outside any composition, and the next idle lets the
        // recomposition run.
        count.setValue(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("count=7"), labels(activity));
        controller.destroy();
    }
}
