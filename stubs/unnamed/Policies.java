// Stands in for compose foundation-layout's Box, Column, Row and Spacer measure policies and Arrangement.
package unnamed;

import java.util.List;

final class Policies {
    /** Spacer and other childless nodes: the smallest size allowed; children stacked at 0,0. */
    static final MeasurePolicy EMPTY = (node, c) -> {
        int w = c[0], h = c[2];
        for (LayoutNode child : node.children) {
            int[] s = child.measure(new int[] {0, c[1], 0, c[3]});
            child.x = child.y = 0;
            w = Math.max(w, s[0]);
            h = Math.max(h, s[1]);
        }
        return new int[] {w, h};
    };

    static <T> T parentData(LayoutNode child, Class<T> type) {
        for (Object e : child.elements) {
            if (type.isInstance(e)) return type.cast(e);
        }
        return null;
    }
}

/** Box: children aligned inside, the box as big as its biggest child. */
class BoxPolicy implements MeasurePolicy {
    final Dimension alignment;
    final boolean propagateMinConstraints;

    BoxPolicy(Dimension alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        int[] inner = propagateMinConstraints ? c : new int[] {0, c[1], 0, c[3]};
        int w = c[0], h = c[2];
        for (LayoutNode child : node.children) {
            int[] s = child.measure(inner);
            w = Math.max(w, s[0]);
            h = Math.max(h, s[1]);
        }
        w = LayoutNode.constrain(w, c[0], c[1]);
        h = LayoutNode.constrain(h, c[2], c[3]);
        for (LayoutNode child : node.children) {
            AlignElement a = Policies.parentData(child, AlignElement.class);
            Dimension d = a != null && a.alignment instanceof Dimension ad ? ad : alignment;
            child.x = d.x(child.width, w);
            child.y = d.y(child.height, h);
        }
        return new int[] {w, h};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy b && b.alignment == alignment && b.propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}

final class Boxes {
    static be0 boxPolicy(Dimension alignment, boolean propagateMinConstraints) {
        return new be0(alignment, propagateMinConstraints);
    }
}

/** Arrangement along the main axis: spacing (dp) between children, and where free space goes. */
class Arrangement {
    static final int START = 0, CENTER = 1, END = 2, BETWEEN = 3, AROUND = 4, EVENLY = 5;
    final float spacing;
    final int mode;

    Arrangement(float spacing, int mode) {
        this.spacing = spacing;
        this.mode = mode;
    }

    /** Main-axis positions of children of the given sizes in total px. */
    int[] arrange(int total, int[] sizes, float density) {
        int n = sizes.length, gap = Math.round(spacing * density), used = gap * Math.max(0, n - 1);
        for (int s : sizes) used += s;
        float free = Math.max(0, total - used), pos, extra = 0;
        switch (mode) {
            case CENTER -> pos = free / 2;
            case END -> pos = free;
            case BETWEEN -> { pos = 0; extra = n > 1 ? free / (n - 1) : 0; }
            case AROUND -> { extra = n > 0 ? free / n : 0; pos = extra / 2; }
            case EVENLY -> { extra = free / (n + 1); pos = extra; }
            default -> pos = 0;
        }
        int[] out = new int[n];
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + gap + extra;
        }
        return out;
    }
}

/** Arrangement.spacedBy(dp[, alignment]); the alignment lambda (Checks/d8) places the group at the start. */
class SpacedArrangement extends Arrangement {
    /**
     * The rtlMirror argument is ignored and Arrangement has no layout direction, so a row is never
     * mirrored; Compose's spacedBy with rtlMirror true reverses a row's order in right-to-left
     * layouts.
     */
    SpacedArrangement(float spacing, boolean rtlMirror, Object alignment) {
        super(spacing, START);
    }
}

/** Column (vertical) and Row: weights share the free main-axis space; cross alignment per child or for all. */
class LinearPolicy implements MeasurePolicy {
    final boolean vertical;
    final Arrangement arrangement;
    final Object crossAlignment;

    LinearPolicy(boolean vertical, Arrangement arrangement, Object crossAlignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        List<LayoutNode> kids = node.children;
        int n = kids.size();
        int mainMin = vertical ? c[2] : c[0], mainMax = vertical ? c[3] : c[1];
        int crossMin = vertical ? c[0] : c[2], crossMax = vertical ? c[1] : c[3];
        int[] main = new int[n];
        int used = Math.round(arrangement.spacing * node.density()) * Math.max(0, n - 1), cross = crossMin;
        float totalWeight = 0;
        for (int i = 0; i < n; i++) {
            WeightModifier w = Policies.parentData(kids.get(i), WeightModifier.class);
            if (w != null && w.weight > 0) {
                totalWeight += w.weight;
                continue;
            }
            int[] s = kids.get(i).measure(cons(0, mainMax == LayoutNode.INF ? mainMax : Math.max(0, mainMax - used), 0, crossMax));
            main[i] = vertical ? s[1] : s[0];
            used += main[i];
            cross = Math.max(cross, vertical ? s[0] : s[1]);
        }
        int free = mainMax == LayoutNode.INF ? 0 : Math.max(0, mainMax - used);
        for (int i = 0; i < n && totalWeight > 0; i++) {
            WeightModifier w = Policies.parentData(kids.get(i), WeightModifier.class);
            if (w == null || w.weight <= 0) continue;
            // Each share is rounded on its own, so the shares can sum to a pixel or more above or
            // below free; Compose hands the rounding remainder out one pixel at a time so weighted
            // sizes add up exactly.
            int share = Math.round(free * w.weight / totalWeight);
            int[] s = kids.get(i).measure(cons(w.fill ? share : 0, share, 0, crossMax));
            main[i] = vertical ? s[1] : s[0];
            used += main[i];
            cross = Math.max(cross, vertical ? s[0] : s[1]);
        }
        // With weighted children and a bounded max, Compose's Row and Column take mainMax as their
        // size; here the size is the sum actually used, so non-filling weighted children can leave
        // the layout shorter than mainMax.
        int mainSize = LayoutNode.constrain(used, mainMin, mainMax), crossSize = LayoutNode.constrain(cross, crossMin, crossMax);
        int[] pos = arrangement.arrange(mainSize, main, node.density());
        for (int i = 0; i < n; i++) {
            LayoutNode k = kids.get(i);
            AlignElement a = Policies.parentData(k, AlignElement.class);
            Object align = a != null ? a.alignment : crossAlignment;
            int crossPos = align instanceof HorizontalAlignment h ? h.x(k.width, crossSize)
                    : align instanceof VerticalAlignment v ? v.y(k.height, crossSize) : 0;
            k.x = vertical ? crossPos : pos[i];
            k.y = vertical ? pos[i] : crossPos;
        }
        return vertical ? new int[] {crossSize, mainSize} : new int[] {mainSize, crossSize};
    }

    private int[] cons(int mainMin, int mainMax, int crossMin, int crossMax) {
        return vertical ? new int[] {crossMin, crossMax, mainMin, mainMax} : new int[] {mainMin, mainMax, crossMin, crossMax};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinearPolicy p && p.vertical == vertical && p.arrangement == arrangement && p.crossAlignment == crossAlignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(crossAlignment);
    }
}
