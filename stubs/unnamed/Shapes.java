// Stands in for compose foundation's shape factories (RoundedCornerShape, ...).
package unnamed;

final class Shapes {
    static final sv0 circle = new sv0(Float.NaN);

    static sv0 rounded(float radius) {
        return new sv0(radius);
    }

    /** RoundedCornerShape(50%). */
    static sv0 pill() {
        return circle;
    }
}
