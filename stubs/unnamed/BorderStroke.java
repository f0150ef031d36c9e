// Stands in for compose foundation's BorderStroke (width in dp, brush).
package unnamed;

public final class BorderStroke {
    public final float width;
    public final Object brush;

    BorderStroke(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
