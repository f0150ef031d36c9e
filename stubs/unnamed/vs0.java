// Stands in for kotlin.random.Random.Default (vs0.f; d = nextLong(until), f() = the platform java.util.Random).
package unnamed;

import java.util.Random;

public final class vs0 {
    public static final vs0 f = new vs0();
    private final Random random = new Random();

    private vs0() {
    }

    public Random f() {
        return random;
    }

    public long d(long until) {
        if (until <= 0) {
            throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
        }
        return (random.nextLong() & Long.MAX_VALUE) % until;
    }
}
