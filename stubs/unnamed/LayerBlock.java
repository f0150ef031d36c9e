// Stands in for compose ui's graphicsLayer(block) and its GraphicsLayerScope (LayerScope): block's reads redraw the view.
package unnamed;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function1;

/** The layer's properties, as block sets them. */
final class LayerScope {
    float alpha = 1f, scaleX = 1f, scaleY = 1f;
}

final class LayerBlockElement implements UiModifier, DrawElement {
    private static SnapshotStateObserver reads;
    final Function1 block;

    LayerBlockElement(Function1 block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        if (reads == null) {
            Handler main = new Handler(Looper.getMainLooper());
            reads = new SnapshotStateObserver(task -> {
                main.post(task::invoke);
                return kotlin.Unit.INSTANCE;
            });
            reads.start();
        }
        LayerScope layer = new LayerScope();
        reads.observeReads(node, n -> {
            HostView host = n.host();
            if (host != null) host.invalidate();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.invoke(layer);
            return kotlin.Unit.INSTANCE;
        });
        int save = layer.alpha < 1f ? canvas.saveLayerAlpha(0, 0, w, h, Math.round(Math.max(0f, layer.alpha) * 255)) : canvas.save();
        canvas.scale(layer.scaleX, layer.scaleY, w / 2f, h / 2f);
        content.run();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerBlockElement e && e.block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
