// Stands in for compose foundation's border and aspectRatio modifiers.
package unnamed;

final class Borders {
    static UiModifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderElement(width, brush, shape));
    }

    static UiModifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }
}

/** aspectRatio(width / height): the largest such box the constraints allow (width first). */
final class AspectRatioElement implements UiModifier, LayoutElement {
    final float ratio;

    /**
     * Accepts any ratio, while Compose's aspectRatio throws for a ratio that is not above zero.
     */
    AspectRatioElement(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        int w, h;
        if (c[1] != LayoutNode.INF) {
            w = c[1];
            h = Math.round(w / ratio);
            if (h > c[3]) {
                h = c[3];
                w = Math.round(h * ratio);
            }
        } else if (c[3] != LayoutNode.INF) {
            h = c[3];
            w = Math.round(h * ratio);
        } else {
            w = c[0];
            h = Math.max(c[2], Math.round(w / ratio));
        }
        w = LayoutNode.constrain(w, c[0], c[1]);
        h = LayoutNode.constrain(h, c[2], c[3]);
        return node.measureFrom(i + 1, new int[] {w, w, h, h});
    }
}
