/*
 * Mutable float rectangle that can be clipped against another box, shifted by a packed offset and
 * tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps the larger left and top and the smaller right and bottom, so the result is the
     * overlap. For example, (0,0,10,10) with (5,5,20,20) gives (5,5,10,10).
     */
    public final void union(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * A zero or negative width or height counts as empty, as after clipping against a disjoint
     * box.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * The offset holds dx as float bits in its high 32 bits and dy in its low 32 bits.
     */
    public final void translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRect(");
        sb.append(ku.a0(left));
        sb.append(", ");
        sb.append(ku.a0(top));
        sb.append(", ");
        sb.append(ku.a0(right));
        sb.append(", ");
        sb.append(ku.a0(bottom));
        sb.append(')');
        return sb.toString();
    }
}
