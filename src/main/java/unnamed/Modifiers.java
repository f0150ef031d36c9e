/*
 * Static helpers that chain layout modifiers onto an existing Modifier through then, each call
 * appending one spec object. wrapContent instead returns a standalone SizeModifier that the caller
 * attaches itself. Three shared fill instances cover the weight-1.0 case, so common fill calls
 * reuse one object instead of allocating.
 */
package unnamed;

public abstract class Modifiers {

    /**
     * Shared instances with weight 1.0; fillHeight hands out FILL_HEIGHT rather than allocating
     * when the weight is exactly 1.0.
     */
    public static final FillSize FILL_WIDTH = new FillSize(Direction.Horizontal, 1.0f);
    public static final FillSize FILL_HEIGHT = new FillSize(Direction.Vertical, 1.0f);
    public static final FillSize FILL_SIZE = new FillSize(Direction.Both, 1.0f);

    static {
        Direction direction = Direction.Both;
        new SizeModifier(direction, false, new Alignment2(Dimensions.center, (byte) 22), Dimensions.center);
        new SizeModifier(direction, false, new Alignment2(Dimensions.topStart, (byte) 22), Dimensions.topStart);
    }

    public static final Modifier withSizeSpec(Modifier modifier, float width, float height) { return modifier.then(new SizeSpec(width, height)); }

    public static final Modifier fillHeight(Modifier modifier, float weight) {
        // Exact float comparison: 1.0f reuses the shared instance, while any other value, e.g.
        // 0.5f, gets a fresh vertical FillSize.
        return modifier.then(weight == 1.0f ? FILL_HEIGHT : new FillSize(Direction.Vertical, weight));
    }

    public static final Modifier height(Modifier modifier, float horizontal) {
        // The single argument fills the second and fourth PaddingSpec slots, with zero in the
        // first and third, and the five-argument constructor is used.
        return modifier.then(new PaddingSpec(0.0f, horizontal, 0.0f, horizontal, 5));
    }

    public static final Modifier size(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingSpec(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier limitedWidth(Modifier modifier) {
        return modifier.then(new PaddingSpec(280.0f, Float.NaN, 560.0f, Float.NaN));
    }

    public static final Modifier width(Modifier modifier, float horizontal) {
        // The mirror of height: the argument goes into the first and third slots, with zeros in
        // the second and fourth.
        return modifier.then(new PaddingSpec(horizontal, 0.0f, horizontal, 0.0f, 10));
    }

    public static final Modifier wrapContent() {
        Dimension h = Dimensions.center;
        h.equals(h);
        Dimension v = Dimensions.topStart;
        h.equals(v);
        Alignment2 alignment = new Alignment2(h, (byte) 22);
        Direction bothDir = Direction.Both;
        // Built directly rather than chained onto a modifier, with centre alignment on both axes
        // and the flag set to true.
        return new SizeModifier(bothDir, true, alignment, h);
    }
}
