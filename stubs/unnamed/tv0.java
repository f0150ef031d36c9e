// Stands in for compose foundation's shape factories under their R8 names (RoundedCornerShape, CircleShape; + sv0).
package unnamed;

final class tv0 {
    /** CircleShape. */
    static final sv0 a = Shapes.circle;

    /** RoundedCornerShape(50%). */
    static sv0 a() {
        return Shapes.pill();
    }

    /** RoundedCornerShape(dp). */
    static sv0 b(float radius) {
        return Shapes.rounded(radius);
    }
}

class sv0 extends RoundedShape {
    sv0(float radius) {
        super(radius);
    }
}
