// Stands in for compose ui's DrawScope (+ rp, DrawContext), its canvas (nativeCanvas: CanvasAdapter, z2), drawBehind and foundation's Canvas.
package unnamed;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function1;

interface rp {
    DrawTarget x();

    long d();
}

interface DrawContext extends rp {
    DrawTarget getTarget();

    long getSize();
}

/** The receiver of onDraw: the target canvas and the size (float bits of width high, height low). */
final class DrawScope implements DrawContext {
    final DrawTarget target;
    final long size;

    DrawScope(Canvas canvas, int w, int h) {
        target = new DrawTarget(canvas);
        size = ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    @Override
    public DrawTarget getTarget() {
        return target;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public DrawTarget x() {
        return target;
    }

    @Override
    public long d() {
        return size;
    }
}

/** drawContext and its compose Canvas in one, wrapping the android canvas. */
final class DrawTarget {
    final Canvas canvas;

    DrawTarget(Canvas canvas) {
        this.canvas = canvas;
    }

    DrawTarget getCanvas() {
        return this;
    }

    DrawTarget f() {
        return this;
    }
}

final class CanvasAdapter {
    static Canvas nativeCanvas(DrawTarget canvas) {
        return canvas.canvas;
    }
}

final class z2 {
    static Canvas a(DrawTarget canvas) {
        return canvas.canvas;
    }
}

/** drawBehind(onDraw): onDraw's snapshot reads are observed; a write to one of them redraws the host view. */
final class DrawBehindElement implements UiModifier, DrawElement {
    private static SnapshotStateObserver reads;
    final Function1 onDraw;

    /** Runs body, observing its snapshot reads: a later write to one of them redraws node's host view. */
    static void observe(LayoutNode node, Runnable body) {
        if (reads == null) {
            Handler main = new Handler(Looper.getMainLooper());
            reads = new SnapshotStateObserver(task -> {
                main.post(task::invoke);
                return kotlin.Unit.INSTANCE;
            });
            reads.start();
        }
        reads.observeReads(node, n -> {
            HostView host = n.host();
            if (host != null) host.invalidate();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            body.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        observe(node, () -> onDraw.invoke(new DrawScope(canvas, w, h)));
        content.run();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawBehindElement e && e.onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onDraw);
    }
}

final class Draws {
    static UiModifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** foundation Canvas(modifier, onDraw): a Spacer drawn behind by onDraw. */
    static void canvas(Modifier modifier, Function1 onDraw, Composer composer) {
        Effects.spacer(composer, drawBehind(modifier, onDraw));
    }
}
