package unnamed;

/** The level generator's xorshift generator; seed is set directly and must not be 0. */
public final class Random {
    public int seed;

    /** A value in [0, n). */
    public int nextInt(int n) {
        int s = seed;
        s ^= s << 13;
        s ^= s >>> 17;
        s ^= s << 5;
        seed = s;
        return (int) ((s & 0xFFFFFFFFL) % n);
    }
}
