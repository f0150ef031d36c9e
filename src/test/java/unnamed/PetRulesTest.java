/*
 * Unit checks for PetRules' pure functions: keeping the offset on screen, the sleep, speak and pat
 * timing thresholds, and picking at random. Each time threshold is tried one millisecond on either
 * side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import org.junit.Test;

public class PetRulesTest {
    @Test
    public void positionStaysOnScreen() {
        assertEquals(-299.0F, PetRules.minX(411, 84.0F), 0.001F);
        assertEquals(-550.4F, PetRules.minY(800, 84.0F), 0.001F);
        assertEquals(-299.0F, PetRules.clamp(-500.0F, PetRules.minX(411, 84.0F)), 0.001F);
        // clamp keeps a value between the given minimum and 0. So 12 becomes 0, -40 is kept and
        // -500 becomes -299.
        assertEquals(0.0F, PetRules.clamp(12.0F, -299.0F), 0.0F);
        assertEquals(-40.0F, PetRules.clamp(-40.0F, -299.0F), 0.0F);
    }

    @Test
    public void sleepIdleGapAndPat() {
        long t = 1_000_000L;
        // Sleep and speech fire exactly at their thresholds, not 1 ms before, and a pat still
        // counts at exactly PAT_WINDOW_MS.
        assertFalse(PetRules.shouldSleep(t + PetRules.SLEEP_AFTER_MS - 1, t));
        assertTrue(PetRules.shouldSleep(t + PetRules.SLEEP_AFTER_MS, t));
        assertFalse(PetRules.dueToSpeak(t + 19_999L, t, 20_000L));
        assertTrue(PetRules.dueToSpeak(t + 20_000L, t, 20_000L));
        assertTrue(PetRules.isPat(t + PetRules.PAT_WINDOW_MS, t));
        assertFalse(PetRules.isPat(t + PetRules.PAT_WINDOW_MS + 1, t));
        // A last tap at time 0 counts as no tap, so even 500 ms later is not a pat.
        assertFalse("no earlier tap", PetRules.isPat(500L, 0L));
    }

    @Test
    public void picksFromTheListOrNothing() {
        // An empty list gives null, and a non-empty one gives one of its own items.
        assertNull(PetRules.pick(Collections.emptyList(), new Random(1)));
        assertTrue(Arrays.asList("a", "b").contains(PetRules.pick(Arrays.asList("a", "b"), new Random(1))));
    }
}
