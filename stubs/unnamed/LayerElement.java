// Stands in for compose ui's graphicsLayer modifier element (scale, alpha, rotation about the centre, clip).
package unnamed;

import android.graphics.Canvas;
import java.util.Objects;

final class LayerElement implements UiModifier, DrawElement {
    final float scaleX, scaleY, alpha, rotationZ;
    final Shape shape;
    final boolean clip;

    LayerElement(float scaleX, float scaleY, float alpha, float rotationZ, Shape shape, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.rotationZ = rotationZ;
        this.shape = shape;
        this.clip = clip;
    }

    /**
     * Only drawing is transformed, and hit tests keep the untransformed bounds, unlike Compose's
     * graphicsLayer.
     */
    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        if (alpha <= 0f) return;
        int save = alpha < 1f ? canvas.saveLayerAlpha(0, 0, w, h, Math.round(alpha * 255)) : canvas.save();
        canvas.rotate(rotationZ, w / 2f, h / 2f);
        canvas.scale(scaleX, scaleY, w / 2f, h / 2f);
        if (clip) canvas.clipPath((shape != null ? shape : new BorderValue((byte) 0)).outline(w, h, node.density()));
        content.run();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerElement e && e.scaleX == scaleX && e.scaleY == scaleY && e.alpha == alpha
                && e.rotationZ == rotationZ && Objects.equals(e.shape, shape) && e.clip == clip;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scaleX, scaleY, alpha, rotationZ, clip);
    }
}
