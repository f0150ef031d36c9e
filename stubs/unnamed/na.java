// Stands in for compose foundation's BorderStroke (a = width in dp, b = brush).
package unnamed;

public final class na {
    public final float a;
    public final Object b;

    na(float a, Object b) {
        this.a = a;
        this.b = b;
    }
}
