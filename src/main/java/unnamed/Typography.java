package unnamed;

/** The house page's colours (Compose colour longs) on its dark backdrop. */
final class Typography {
    static final long backdrop = Colors.color(0xFF0E1118L);
    static final long accent = Colors.color(0xFFFFC875L);
    static final long muted = Colors.color(0xFF8A93A6L);
    static final long secondary = Colors.color(0xFFC9CED8L);
    static final long chipFill = Colors.color(0x33FFC875L);

    private Typography() {
    }
}
