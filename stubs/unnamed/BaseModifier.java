// Stands in for compose ui's layout-modifier measuring API (MeasureScope, Measurable, Placeable, packed Constraints) and foundation's insets-consuming node, for LayoutWrapper.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** LayoutModifierNode: measures its child within constraints and places it. */
interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, LayoutChild child, long constraints);
}

/** MeasureScope: a density with a layout direction that builds results. */
interface MeasureScope extends Density {
    LayoutDirectionValue getLayoutDirection();

    default MeasureResult layout(int width, int height, Map<Object, Integer> alignmentLines, Runnable placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}

/** Measurable. */
interface LayoutChild {
    Placeable measure(long constraints);
}

/** A measured child: its size, and placing it at (x, y) px. */
abstract class Placeable {
    int width, height;

    abstract void place(int x, int y);
}

final class MeasureResult {
    final int width, height;
    final Map<Object, Integer> alignmentLines;
    final Runnable placement;

    MeasureResult(int width, int height, Map<Object, Integer> alignmentLines, Runnable placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    void placeChildren() {
        placement.run();
    }
}

/** The "place p at (x, y)" placement lambda (tag 0). */
final class PlacementBlock implements Runnable {
    final Placeable placeable;
    final int x, y;

    PlacementBlock(Placeable placeable, int x, int y, byte tag) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        placeable.place(x, y);
    }
}

final class LineMaps {
    static final Map<Object, Integer> EMPTY = Collections.emptyMap();
}

/** Constraints packed in a long: minW, maxW, minH, maxH, 16 bits each (high to low), 0xFFFF = unbounded max. */
final class ConstraintsUtil {
    static final int INF = 0xFFFF;

    static long pack(int minW, int maxW, int minH, int maxH) {
        return (long) minW << 48 | (long) maxW << 32 | (long) minH << 16 | maxH;
    }

    /** As {minW, maxW, minH, maxH} with LayoutNode.INF for unbounded. */
    static int[] unpack(long c) {
        int maxW = part(c, 32), maxH = part(c, 0);
        return new int[] {part(c, 48), maxW == INF ? LayoutNode.INF : maxW, part(c, 16), maxH == INF ? LayoutNode.INF : maxH};
    }

    static int part(long c, int shift) {
        return (int) (c >>> shift) & 0xFFFF;
    }

    /** Constraints.offset(h, v): mins move by the offsets (not below 0), bounded maxes too (not below the new min). */
    static long offset(int horizontal, int vertical, long c) {
        int minW = Math.max(0, part(c, 48) + horizontal), minH = Math.max(0, part(c, 16) + vertical);
        int maxW = part(c, 32) == INF ? INF : Math.max(minW, part(c, 32) + horizontal);
        int maxH = part(c, 0) == INF ? INF : Math.max(minH, part(c, 0) + vertical);
        return pack(minW, maxW, minH, maxH);
    }

    static int constrainWidth(int width, long c) {
        return Math.max(part(c, 48), Math.min(part(c, 32), width));
    }

    static int constrainHeight(int height, long c) {
        return Math.max(part(c, 16), Math.min(part(c, 0), height));
    }
}

/** WindowInsets: each side in px. */
interface InsetValues {
    InsetValues NONE = new FixedInsets(0, 0, 0, 0);

    int getLeft(Density density, LayoutDirectionValue direction);

    int getRight(Density density, LayoutDirectionValue direction);

    int getTop(Density density);

    int getBottom(Density density);
}

/** Fixed insets in px. */
final class FixedInsets implements InsetValues {
    final int left, top, right, bottom;

    FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(Density d, LayoutDirectionValue dir) {
        return left;
    }

    @Override
    public int getRight(Density d, LayoutDirectionValue dir) {
        return right;
    }

    @Override
    public int getTop(Density d) {
        return top;
    }

    @Override
    public int getBottom(Density d) {
        return bottom;
    }
}

/** Runs a LayoutModifier as element i of a LayoutNode's chain: the rest of the chain is its child. */
final class NodeMeasuring {
    static int[] measure(LayoutModifier modifier, LayoutNode node, int i, int[] c) {
        MeasureScope scope = new MeasureScope() {
            @Override
            public LayoutDirectionValue getLayoutDirection() {
                return LayoutDirectionValue.Ltr;
            }

            @Override
            public float getDensity() {
                return node.density();
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
        MeasureResult result = modifier.measure(scope, constraints -> {
            int[] s = node.measureFrom(i + 1, ConstraintsUtil.unpack(constraints));
            Placeable p = new Placeable() {
                @Override
                void place(int x, int y) {
                    node.place(i, x, y);
                }
            };
            p.width = s[0];
            p.height = s[1];
            return p;
        }, ConstraintsUtil.pack(c[0], Math.min(c[1], ConstraintsUtil.INF), c[2], Math.min(c[3], ConstraintsUtil.INF)));
        result.placeChildren();
        return new int[] {result.width, result.height};
    }
}

/** UnionInsets: each side is the larger of the two. */
final class WrappedMeasurable implements InsetValues {
    final InsetValues a, b;

    WrappedMeasurable(InsetValues a, InsetValues b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int getLeft(Density d, LayoutDirectionValue dir) {
        return Math.max(a.getLeft(d, dir), b.getLeft(d, dir));
    }

    @Override
    public int getRight(Density d, LayoutDirectionValue dir) {
        return Math.max(a.getRight(d, dir), b.getRight(d, dir));
    }

    @Override
    public int getTop(Density d) {
        return Math.max(a.getTop(d), b.getTop(d));
    }

    @Override
    public int getBottom(Density d) {
        return Math.max(a.getBottom(d), b.getBottom(d));
    }
}

/**
 * InsetsConsumingModifierNode: consumedInsets are what ancestors consumed, insets this node's total (wrap of them).
 * onReset recomputes insets and hands them down to the next such node of the chain.
 */
abstract class BaseModifier extends NodeImpl {
    InsetValues consumedInsets = InsetValues.NONE;
    InsetValues insets = InsetValues.NONE;

    abstract InsetValues wrap(InsetValues consumed);

    void setConsumedInsets(InsetValues consumed) {
        consumedInsets = consumed;
        onReset();
    }

    void onReset() {
        insets = wrap(consumedInsets);
        for (NodeImpl n = child; n != null; n = n.child) {
            if (n instanceof BaseModifier b) {
                b.setConsumedInsets(insets);
                return;
            }
        }
    }
}
