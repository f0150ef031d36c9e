// Stands in for compose foundation-layout's size modifiers under their R8 names (forwards to Modifiers).
package unnamed;

final class z01 {
    /** fillMaxWidth() and fillMaxSize(). */
    static final FillSize a = Modifiers.FILL_WIDTH, c = Modifiers.FILL_SIZE;

    /** fillMaxHeight(fraction). */
    static Modifier b(Modifier modifier, float fraction) {
        return Modifiers.fillHeight(modifier, fraction);
    }

    static Modifier c(Modifier modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    static Modifier f(Modifier modifier, float width) {
        return Modifiers.width(modifier, width);
    }
}
