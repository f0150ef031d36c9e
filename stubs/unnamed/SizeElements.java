// Stands in for compose foundation-layout's size/padding/offset/weight elements (SizeKt, PaddingKt, ...).
package unnamed;

enum Direction {
    Vertical, Horizontal, Both
}

interface FillModifier extends Modifier {
}

interface gs extends FillModifier, Modifier {
}

/** fillMax*(fraction): the incoming max size (times fraction) becomes the exact size where bounded. */
final class FillSize implements gs, UiModifier, LayoutElement {
    final Direction direction;
    final float fraction;

    FillSize(Direction direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int[] d = c.clone();
        if (direction != Direction.Vertical && c[1] != LayoutNode.INF) {
            d[0] = d[1] = LayoutNode.constrain(Math.round(c[1] * fraction), c[0], c[1]);
        }
        if (direction != Direction.Horizontal && c[3] != LayoutNode.INF) {
            d[2] = d[3] = LayoutNode.constrain(Math.round(c[3] * fraction), c[2], c[3]);
        }
        return node.measureFrom(i + 1, d);
    }
}

/** size/width/height/widthIn: min/max width and height in dp, NaN = unspecified; the mask marks defaulted ones. */
final class PaddingSpec implements UiModifier, LayoutElement {
    final float minW, minH, maxW, maxH;

    PaddingSpec(float minW, float minH, float maxW, float maxH) {
        this(minW, minH, maxW, maxH, 0);
    }

    PaddingSpec(float minW, float minH, float maxW, float maxH, int mask) {
        this.minW = (mask & 1) != 0 ? Float.NaN : minW;
        this.minH = (mask & 2) != 0 ? Float.NaN : minH;
        this.maxW = (mask & 4) != 0 ? Float.NaN : maxW;
        this.maxH = (mask & 8) != 0 ? Float.NaN : maxH;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int mxW = Float.isNaN(maxW) ? LayoutNode.INF : Math.max(0, node.px(maxW));
        int mnW = Float.isNaN(minW) ? 0 : Math.max(0, Math.min(node.px(minW), mxW));
        int mxH = Float.isNaN(maxH) ? LayoutNode.INF : Math.max(0, node.px(maxH));
        int mnH = Float.isNaN(minH) ? 0 : Math.max(0, Math.min(node.px(minH), mxH));
        return node.measureFrom(i + 1, new int[] {LayoutNode.constrain(mnW, c[0], c[1]), LayoutNode.constrain(mxW, c[0], c[1]),
                LayoutNode.constrain(mnH, c[2], c[3]), LayoutNode.constrain(mxH, c[2], c[3])});
    }
}

/** defaultMinSize(minWidth, minHeight): applies only where the incoming min is 0. */
final class SizeSpec implements UiModifier, LayoutElement {
    final float minW, minH;

    SizeSpec(float minW, float minH) {
        this.minW = minW;
        this.minH = minH;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int[] d = c.clone();
        if (!Float.isNaN(minW) && c[0] == 0) d[0] = Math.min(node.px(minW), c[1]);
        if (!Float.isNaN(minH) && c[2] == 0) d[2] = Math.min(node.px(minH), c[3]);
        return node.measureFrom(i + 1, d);
    }
}

/** The (size, layoutDirection) -> offset lambda of wrapContent (R8-merged class; tag 22 aligns by a Dimension). */
final class Alignment2 {
    final Dimension alignment;

    Alignment2(Dimension alignment, byte tag) {
        this.alignment = alignment;
    }
}

/** wrapContentSize: measures the content without the incoming min size (and max, if unbounded), then aligns it. */
final class SizeModifier implements UiModifier, LayoutElement {
    final Direction direction;
    final boolean unbounded;
    final Dimension alignment;

    /**
     * The callback argument is dropped and alignment is given no layout direction, whereas
     * Compose's wrapContent passes the layout direction to its alignment callback.
     */
    SizeModifier(Direction direction, boolean unbounded, Alignment2 callback, Dimension alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignment = alignment;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        boolean hz = direction != Direction.Vertical, vt = direction != Direction.Horizontal;
        int[] d = {hz ? 0 : c[0], hz && unbounded ? LayoutNode.INF : c[1], vt ? 0 : c[2], vt && unbounded ? LayoutNode.INF : c[3]};
        int[] s = node.measureFrom(i + 1, d);
        int w = LayoutNode.constrain(s[0], c[0], c[1]), h = LayoutNode.constrain(s[1], c[2], c[3]);
        node.place(i, alignment.x(s[0], w), alignment.y(s[1], h));
        return new int[] {w, h};
    }
}

/** padding(start, top, end, bottom) in dp. */
final class PaddingElement implements UiModifier, LayoutElement {
    final float l, t, r, b;

    PaddingElement(float l, float t, float r, float b) {
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }

    /**
     * Negative padding is not rejected, the returned size is not coerced into c, and start is
     * always placed on the left. Compose's padding requires non-negative values, constrains its
     * size to the incoming constraints and places the content relative to layout direction.
     */
    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int pl = node.px(l), pt = node.px(t), ph = pl + node.px(r), pv = pt + node.px(b);
        int[] s = node.measureFrom(i + 1, new int[] {Math.max(0, c[0] - ph), c[1] == LayoutNode.INF ? c[1] : Math.max(0, c[1] - ph),
                Math.max(0, c[2] - pv), c[3] == LayoutNode.INF ? c[3] : Math.max(0, c[3] - pv)});
        node.place(i, pl, pt);
        return new int[] {s[0] + ph, s[1] + pv};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingElement p && p.l == l && p.t == t && p.r == r && p.b == b;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(l, t, r, b);
    }
}

/** Row/Column weight (parent data). */
class WeightModifier implements UiModifier, ParentDataElement {
    final float weight;
    final boolean fill;

    WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}

/** Box/Column/Row align of one child (parent data): a Dimension, HorizontalAlignment or VerticalAlignment. */
final class AlignElement implements UiModifier, ParentDataElement {
    final Object alignment;

    AlignElement(Object alignment) {
        this.alignment = alignment;
    }
}

/** height(IntrinsicSize.Min): the content is measured once at its natural height, then again at exactly that height. */
final class MinHeightElement implements UiModifier, LayoutElement {
    /**
     * Measuring at unbounded height stands in for Compose's minIntrinsicHeight(maxWidth) query.
     * The content is also measured twice here, which Compose forbids within one measure pass.
     */
    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int h = node.measureFrom(i + 1, new int[] {c[0], c[1], c[2], LayoutNode.INF})[1];
        h = LayoutNode.constrain(h, c[2], c[3]);
        return node.measureFrom(i + 1, new int[] {c[0], c[1], h, h});
    }
}
