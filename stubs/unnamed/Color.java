// Stands in for compose ui graphics Color (the boxed value) and its statics (White, copy(alpha)).
package unnamed;

public final class Color {
    static final long White = Colors.color(0xFFFFFFFFL);
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** color.copy(alpha). */
    static long copy(float alpha, long color) {
        return Colors.color((long) Math.round(alpha * 255) << 24 | Colors.argb(color) & 0xFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color n && n.value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
