// Stands in for compose foundation's shape factories (RoundedCornerShape, ...).
package unnamed;

final class Shapes {
    static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
