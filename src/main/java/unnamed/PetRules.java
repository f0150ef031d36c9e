package unnamed;

import java.util.List;
import java.util.Random;

/** Timings and bounds the pet's jobs share (times are SystemClock.elapsedRealtime ms, sizes dp). */
public final class PetRules {
    /** No touch or drag for this long and the pet falls asleep (SpeakJob). */
    public static final long SLEEP_AFTER_MS = 60_000L;
    /** How often SpeakJob looks at the clock. */
    public static final long TICK_MS = 1_000L;
    /** How long a line stays in the bubble (StatusJob). */
    public static final long BUBBLE_MS = 4_000L;
    /** How long the menu stays open untouched (MenuTimeoutJob). */
    public static final long MENU_MS = 5_000L;
    /** A second tap within this time after the last one is a pat (TouchHandler). */
    public static final long PAT_WINDOW_MS = 800L;
    /** How long the hearts show after a pat. */
    public static final long HEARTS_MS = 1_500L;
    /** Eyes stay open BLINK_GAP_MS plus up to BLINK_SPREAD_MS, then close for BLINK_CLOSED_MS. */
    public static final long BLINK_GAP_MS = 2_500L;
    public static final long BLINK_SPREAD_MS = 3_000L;
    public static final long BLINK_CLOSED_MS = 150L;
    /** Background music volume, and while a voice line plays. */
    public static final float BGM_VOLUME = 0.35F;
    public static final float BGM_DUCKED = 0.12F;

    private PetRules() {
    }

    public static boolean shouldSleep(long now, long lastActivityAt) {
        return now - lastActivityAt >= SLEEP_AFTER_MS;
    }

    /** The idle gap: speak sets speakInterval to 20-30 s after each line. */
    public static boolean dueToSpeak(long now, long lastSpokeAt, long speakInterval) {
        return now - lastSpokeAt >= speakInterval;
    }

    public static boolean isPat(long now, long lastTapAt) {
        return lastTapAt != 0L && now - lastTapAt <= PAT_WINDOW_MS;
    }

    /** Lowest x offset: the pet may move left until 28 dp of the screen are left beside it. */
    public static float minX(int screenWidthDp, float petWidth) {
        return -(screenWidthDp - petWidth - 28.0F);
    }

    /** Lowest y offset: the screen height less 1.9 pet widths and 90 dp. */
    public static float minY(int screenHeightDp, float petWidth) {
        return -(screenHeightDp - 1.9F * petWidth - 90.0F);
    }

    /** Keeps an offset within [min, 0]. */
    public static float clamp(float offset, float min) {
        return Math.max(min, Math.min(offset, 0.0F));
    }

    /** A random line of the list, or null when it is empty (speak then says nothing). */
    public static String pick(List<String> lines, Random random) {
        return lines.isEmpty() ? null : lines.get(random.nextInt(lines.size()));
    }
}
