// Stands in for compose foundation's LazyColumn/LazyRow (LazyListScope), HorizontalPager, FlowRow and compose ui's Dialog.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class LazyLayouts {
    static final int HIDDEN = -1_000_000;

    private LazyLayouts() {
    }

    /** Layout(modifier, policy) with children: call close after them. */
    static void open(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        Invalidator.set(Dimensions.setMeasurePolicy, composer, policy);
        Invalidator.set(Dimensions.setModifier, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }

    static void close(Composer composer) {
        composer.endGroup(true);
    }

    static Object remember(Composer composer, kotlin.jvm.functions.Function0<Object> init) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** LazyColumn / LazyRow: every item is composed; the node shows them moved by the state's offset. */
    static void list(boolean vertical, Modifier modifier, LazyListState state, xm0 padding, Arrangement spacing, Function1 content, Composer composer) {
        // The fallback state is kept with plain remember, so the scroll position is lost when the
        // activity is recreated; Compose's default uses rememberSaveable.
        LazyListState s = state != null ? state : (LazyListState) remember(composer, LazyListState::new);
        s.vertical = vertical;
        s.drag.vertical = vertical;
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new ClipRect())
                .then(PointerInputs.pointerInput(EmptyModifier.INSTANCE, s, s.drag));
        // Only the arrangement's spacing reaches the policy, so items always stack from the start;
        // Compose's LazyColumn would place them by the arrangement, for example centred.
        open(composer, new ListPolicy(vertical, s, padding, spacing == null ? 0 : spacing.spacing), m);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            scope.items.get(i).invoke(composer, 0);
            composer.endGroup(false);
        }
        close(composer);
    }

    /** HorizontalPager(state, pageSpacing, pageContent(scope, page)). */
    static void pager(PagerState state, float pageSpacing, hh pageContent, Composer composer) {
        state.drag.vertical = false;
        open(composer, new PagerPolicy(state, pageSpacing),
                EmptyModifier.INSTANCE.then(new ClipRect()).then(PointerInputs.pointerInput(EmptyModifier.INSTANCE, state, state.drag)));
        int count = state.pageCount();
        // Every page is composed and measured here; HorizontalPager composes only the pages near
        // the viewport plus beyondViewportPageCount.
        for (int i = 0; i < count; i++) {
            composer.startReplaceGroup(i);
            pageContent.invoke(state, i, composer, 0);
            composer.endGroup(false);
        }
        close(composer);
    }

    /** FlowRow(horizontalArrangement, verticalArrangement) { content }. */
    static void flowRow(Modifier modifier, Arrangement horizontal, Arrangement vertical, hh content, Composer composer) {
        open(composer, new FlowPolicy(horizontal.spacing, vertical.spacing), modifier);
        content.invoke(RowScopeImpl.INSTANCE, composer, 0);
        close(composer);
    }

    /** Dialog(onDismissRequest) { content }: drawn over everything, centred; the host's Back closes it. */
    static void dialog(Function0 onDismiss, hh content, Composer composer) {
        open(composer, new DialogPolicy(onDismiss), EmptyModifier.INSTANCE);
        content.invoke(composer, 0);
        close(composer);
    }
}

/** LazyListScope: item(content) adds one item; content is a Function2 (composer, changed). */
final class LazyScope {
    final List<Function2> items = new ArrayList<>();

    void item(Function2 content) {
        items.add(content);
    }
}

/** clipToBounds. */
final class ClipRect implements UiModifier, DrawElement {
    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        int save = canvas.save();
        canvas.clipRect(0, 0, w, h);
        content.run();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipRect;
    }

    @Override
    public int hashCode() {
        return 7;
    }
}

/** A lazy list's layout: children one after another along the axis, moved back by the offset; unseen ones hidden. */
final class ListPolicy implements MeasurePolicy {
    final boolean vertical;
    final LazyListState state;
    final xm0 padding;
    final float spacing;

    ListPolicy(boolean vertical, LazyListState state, xm0 padding, float spacing) {
        this.vertical = vertical;
        this.state = state;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        int ps = 0, pt = 0, pe = 0, pb = 0, gap = node.px(spacing), inf = LayoutNode.INF;
        if (padding != null) {
            ps = node.px(padding.start);
            pt = node.px(padding.top);
            pe = node.px(padding.end);
            pb = node.px(padding.bottom);
        }
        int n = node.children.size(), pos = 0, cross = 0;
        int[] starts = new int[n];
        for (int i = 0; i < n; i++) {
            LayoutNode child = node.children.get(i);
            int[] s = vertical ? child.measure(new int[] {0, c[1] == inf ? inf : Math.max(0, c[1] - ps - pe), 0, inf})
                    : child.measure(new int[] {0, inf, 0, c[3] == inf ? inf : Math.max(0, c[3] - pt - pb)});
            starts[i] = pos;
            pos += (vertical ? s[1] : s[0]) + gap;
            cross = Math.max(cross, vertical ? s[0] : s[1]);
        }
        int content = n > 0 ? pos - gap : 0;
        // An unbounded main axis sizes the list to its content plus padding, where Compose's lazy
        // lists throw for an infinite constraint in the scroll direction; a bounded one takes the
        // full maximum.
        int w = vertical ? LayoutNode.constrain(cross + ps + pe, c[0], c[1]) : c[1] != inf ? c[1] : LayoutNode.constrain(content + ps + pe, c[0], c[1]);
        int h = !vertical ? LayoutNode.constrain(cross + pt + pb, c[2], c[3]) : c[3] != inf ? c[3] : LayoutNode.constrain(content + pt + pb, c[2], c[3]);
        state.node = node;
        state.itemStarts = starts;
        state.max = Math.max(0, content + (vertical ? pt + pb - h : ps + pe - w));
        int off = Math.round(Math.min(state.getOffset(), state.max));
        for (int i = 0; i < n; i++) {
            LayoutNode child = node.children.get(i);
            int a = (vertical ? pt : ps) + starts[i] - off;
            boolean seen = a < (vertical ? h : w) && a + (vertical ? child.height : child.width) > 0;
            child.x = !seen ? LazyLayouts.HIDDEN : vertical ? ps : a;
            child.y = !seen ? LazyLayouts.HIDDEN : vertical ? a : pt;
        }
        return new int[] {w, h};
    }
}

/** A pager's layout: pages as wide as the pager, spacing apart, moved back by the offset; unseen ones hidden. */
final class PagerPolicy implements MeasurePolicy {
    final PagerState state;
    final float spacing;

    PagerPolicy(PagerState state, float spacing) {
        this.state = state;
        this.spacing = spacing;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        int w = c[1], h = 0, n = node.children.size();
        for (LayoutNode child : node.children) {
            h = Math.max(h, child.measure(new int[] {w, w, 0, c[3]})[1]);
        }
        h = LayoutNode.constrain(h, c[2], c[3]);
        int size = w + node.px(spacing);
        state.node = node;
        state.max = Math.max(0, (n - 1) * size);
        if (state.pageSize != size) {
            state.pageSize = size;
            state.place((float) state.k() * size);
        }
        int off = Math.round(state.getOffset());
        for (int i = 0; i < n; i++) {
            LayoutNode child = node.children.get(i);
            int a = i * size - off;
            child.x = a < w && a + w > 0 ? a : LazyLayouts.HIDDEN;
            child.y = child.x == LazyLayouts.HIDDEN ? LazyLayouts.HIDDEN : 0;
        }
        return new int[] {w, h};
    }
}

/** FlowRow's layout: children left to right, wrapping to a new line when the width is used up. */
final class FlowPolicy implements MeasurePolicy {
    final float hGap, vGap;

    FlowPolicy(float hGap, float vGap) {
        this.hGap = hGap;
        this.vGap = vGap;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        int hg = node.px(hGap), vg = node.px(vGap), x = 0, y = 0, lineH = 0, maxW = 0;
        for (LayoutNode child : node.children) {
            int[] s = child.measure(new int[] {0, c[1], 0, LayoutNode.INF});
            if (x > 0 && x + s[0] > c[1]) {
                x = 0;
                y += lineH + vg;
                lineH = 0;
            }
            child.x = x;
            child.y = y;
            x += s[0] + hg;
            maxW = Math.max(maxW, x - hg);
            lineH = Math.max(lineH, s[1]);
        }
        return new int[] {LayoutNode.constrain(maxW, c[0], c[1]), LayoutNode.constrain(y + lineH, c[2], c[3])};
    }
}

/** A dialog: takes no room where it is written; the host lays its content out centred on the whole view and draws it last. */
final class DialogPolicy implements MeasurePolicy {
    final Function0 onDismiss;

    DialogPolicy(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        HostView host = node.host();
        int w = host != null ? host.getWidth() : 0, h = host != null ? host.getHeight() : 0;
        for (LayoutNode child : node.children) {
            int[] s = child.measure(new int[] {0, w, 0, h});
            child.x = (w - s[0]) / 2;
            child.y = (h - s[1]) / 2;
        }
        return new int[] {0, 0};
    }
}

/** PaddingValues(start, top, end, bottom) under its R8 name. */
final class xm0 extends ScreenInsets {
    xm0(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

/** rememberLazyListState. */
final class o80 {
    static LazyListState a(Composer composer) {
        // Plain remember, so the position does not survive activity recreation the way
        // rememberLazyListState's rememberSaveable does.
        return (LazyListState) LazyLayouts.remember(composer, LazyListState::new);
    }
}

/** PagerDefaults (read, unused). */
class un0 {
}

final class vn0 {
    static final un0 a = new un0();
}

/** DialogProperties (the defaults: Back and an outside tap dismiss). */
final class dn {
    dn(int mask) {
    }
}
