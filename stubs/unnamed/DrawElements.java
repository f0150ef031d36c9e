// Stands in for compose foundation's background/border and compose ui's clip modifier elements.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** background(brush, shape). */
final class BackgroundElement implements UiModifier, DrawElement {
    final Brush brush;
    final Shape shape;

    BackgroundElement(Brush brush, Shape shape) {
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.apply(paint, w, h);
        canvas.drawPath(shape.outline(w, h, node.density()), paint);
        content.run();
    }
}

/** border(width dp, brush, shape): drawn over the content, inside the box. */
final class BorderElement implements UiModifier, DrawElement {
    final float width;
    final Brush brush;
    final Shape shape;

    BorderElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        content.run();
        // Compose foundation rounds the stroke width up to whole pixels and caps it at half the
        // smaller side; this stub only raises it to at least one pixel.
        float bw = Math.max(1f, width * node.density());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.apply(paint, w, h);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bw);
        Path path = shape.outline(w - bw, h - bw, node.density());
        path.offset(bw / 2, bw / 2);
        canvas.drawPath(path, paint);
    }
}

/** clip(shape): the rest of the chain draws inside the shape. */
final class ClipElement implements UiModifier, DrawElement {
    final Shape shape;

    ClipElement(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        int save = canvas.save();
        canvas.clipPath(shape.outline(w, h, node.density()));
        content.run();
        canvas.restoreToCount(save);
    }
}
