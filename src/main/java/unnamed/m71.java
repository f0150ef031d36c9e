package unnamed;

/** The app palette under its short names (Compose colour longs); the house page's Typography and Palette name the same colours. */
final class m71 {
    static final long a = Typography.backdrop;
    static final long b = Typography.chipFill;
    static final long c = Palette.surface;
    static final long d = Palette.outline;
    static final long e = Typography.accent;
    static final long f = Colors.color(0x99FFC875L);
    static final long h = Palette.onSurface;
    static final long i = Typography.secondary;
    static final long j = Typography.muted;

    private m71() {
    }
}
