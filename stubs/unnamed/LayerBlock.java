// Stands in for compose ui's graphicsLayer(block) and its GraphicsLayerScope (LayerScope): block's reads redraw the view.
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;

/** The layer's properties, as block sets them. */
final class LayerScope {
    float alpha = 1f, scaleX = 1f, scaleY = 1f;
}

final class LayerBlockElement implements UiModifier, DrawElement {
    final Function1 block;

    LayerBlockElement(Function1 block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        LayerScope layer = new LayerScope();
        DrawBehindElement.observe(node, () -> block.invoke(layer));
        new LayerElement(layer.scaleX, layer.scaleY, layer.alpha, 0f, null, false).draw(node, canvas, w, h, content);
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
