// Stands in for compose foundation-layout's size modifiers under their R8 names (forwards to Modifiers).
package unnamed;

final class z01 {
    /** fillMaxWidth() and fillMaxSize(). */
    static final FillSize a = Modifiers.FILL_WIDTH, c = Modifiers.FILL_SIZE;

    /** fillMaxHeight(fraction). */
    static qe0 b(Modifier modifier, float fraction) {
        return (qe0) Modifiers.fillHeight(modifier, fraction);
    }

    static qe0 c(Modifier modifier, float height) {
        return (qe0) Modifiers.height(modifier, height);
    }

    static qe0 f(Modifier modifier, float width) {
        return (qe0) Modifiers.width(modifier, width);
    }
}
