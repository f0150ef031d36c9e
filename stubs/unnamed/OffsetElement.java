// Stands in for compose foundation-layout's offset(x, y) and offset { IntOffset } modifier elements.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Moves the rest of the chain by (x, y) dp, or by the packed IntOffset (px) the block returns for the density. */
final class OffsetElement implements UiModifier, LayoutElement {
    final float x, y;
    final Function1 block;

    OffsetElement(float x, float y, Function1 block) {
        this.x = x;
        this.y = y;
        this.block = block;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int[] s = node.measureFrom(i + 1, c);
        if (block != null) {
            long packed = (Long) block.invoke(Density.of(node.density(), 1f));
            node.place(i, (int) (packed >> 32), (int) packed);
        } else {
            node.place(i, node.px(x), node.px(y));
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetElement e && block == null && e.block == null && e.x == x && e.y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
