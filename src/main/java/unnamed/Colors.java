// Compose ui graphics Color (colour longs, sRGB ARGB in the high 32 bits) and the app's foreground colour.
package unnamed;

final class Colors {
    /** The app's main text colour on dark cards. */
    static final long foreground = color(0xFFF1F3F7L);

    /** Color(argb: Long). */
    static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Color.toArgb(). */
    static int argb(long color) {
        return (int) (color >>> 32);
    }
}
