// Stands in for compose ui graphics Color: colour longs with the sRGB ARGB in the high 32 bits.
package unnamed;

final class Colors {
    /** Color(argb: Long). */
    static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Color.toArgb(). */
    static int argb(long color) {
        return (int) (color >>> 32);
    }
}
