// Stands in for compose ui graphics Color (the boxed value, a) and its statics (White, copy(alpha)) under the R8 name.
package unnamed;

public final class nf {
    static final long c = Colors.color(0xFFFFFFFFL);
    public final long a;

    public nf(long a) {
        this.a = a;
    }

    /** color.copy(alpha). */
    static long b(float alpha, long color) {
        return Colors.color((long) Math.round(alpha * 255) << 24 | Colors.argb(color) & 0xFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof nf n && n.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
