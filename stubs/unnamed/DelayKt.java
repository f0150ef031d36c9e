// Stands in for R8 holders of compose foundation's background modifier (and helpers).
package unnamed;

final class DelayKt {
    /** background(color, shape); color is a Compose colour long. */
    static UiModifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new SolidBrush(color), shape));
    }
}
