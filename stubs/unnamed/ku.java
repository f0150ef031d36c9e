// Stands in for compose ui's TextUnit factories under their R8 name (Int.sp).
package unnamed;

final class ku {
    /** n.sp: the float's bits with the Sp type bit, as compose packs a TextUnit. */
    static long E(int sp) {
        return Float.floatToRawIntBits(sp) & 0xffffffffL | 0x100000000L;
    }

    /** toStringAsFixed(1): the float rounded to one decimal. */
    static String a0(float value) {
        return Float.isFinite(value) ? Float.toString(Math.round(value * 10f) / 10f) : Float.toString(value);
    }
}
