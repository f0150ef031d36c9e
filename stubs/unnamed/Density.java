// Stands in for compose ui Density (+ nm, its obfuscated name): pixels per dp and the font scale.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    static Density of(float density, float fontScale) {
        return new DensityValue(density, fontScale);
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }
}

/** The obfuscated Density: b/j = density/fontScale, K = roundToPx, n0 = toPx, t = px to dp, l0 = int px to dp. */
interface nm extends Density {
    float b();

    float j();

    default float getDensity() {
        return b();
    }

    default float getFontScale() {
        return j();
    }

    default int K(float dp) {
        return roundToPx(dp);
    }

    default float n0(float dp) {
        return dp * b();
    }

    default float t(float px) {
        return px / b();
    }

    default float l0(int px) {
        return px / b();
    }

    /** TextUnit (sp as float bits in the low 32 bits) to px and to dp. */
    default float D(long sp) {
        return Float.intBitsToFloat((int) sp) * j() * b();
    }

    default float W(long sp) {
        return Float.intBitsToFloat((int) sp) * j();
    }

    default long e0(float dp) {
        return Float.floatToRawIntBits(dp / j()) & 0xffffffffL | 0x100000000L;
    }

    default long r(float px) {
        return e0(t(px));
    }

    /** DpSize to Size and back: two floats packed (high 32 bits first). */
    default long S(long dpSize) {
        return pack(Float.intBitsToFloat((int) (dpSize >>> 32)) * b(), Float.intBitsToFloat((int) dpSize) * b());
    }

    default long s(long size) {
        return pack(Float.intBitsToFloat((int) (size >>> 32)) / b(), Float.intBitsToFloat((int) size) / b());
    }

    static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }
}

final class DensityValue implements nm {
    final float density, fontScale;

    DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float j() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DensityValue d && d.density == density && d.fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
