// Stands in for compose ui's ImageBitmap (asImageBitmap), ContentScale and foundation's Image node.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class LoadedImage extends ImageBitmap {
    public LoadedImage(Bitmap bitmap) {
        super(bitmap);
    }
}

/** fit: the whole bitmap inside the box, aspect kept, centred. */
class ContentScale {
    final boolean fit;

    ContentScale(boolean fit) {
        this.fit = fit;
    }
}

final class ContentScales {
    static final ContentScale crop = new ContentScale(false), fit = new ContentScale(true);
}

/** Image(bitmap): as big as the bitmap within the constraints; draws it scaled by the content scale. */
final class ImagePolicy implements MeasurePolicy, ContentDrawer {
    final ImageBitmap image;
    final ContentScale scale;

    ImagePolicy(ImageBitmap image, ContentScale scale) {
        this.image = image;
        this.scale = scale;
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        int bw = image.bitmap.getWidth(), bh = image.bitmap.getHeight();
        int w = LayoutNode.constrain(bw, c[0], c[1]), h = LayoutNode.constrain(bh, c[2], c[3]);
        // one side fixed: the other follows the bitmap's aspect ratio
        if (c[2] == c[3] && c[0] != c[1]) w = LayoutNode.constrain(Math.round(bw * (float) h / bh), c[0], c[1]);
        else if (c[0] == c[1] && c[2] != c[3]) h = LayoutNode.constrain(Math.round(bh * (float) w / bw), c[2], c[3]);
        return new int[] {w, h};
    }

    @Override
    public void drawContent(LayoutNode node, Canvas canvas, int w, int h) {
        float bw = image.bitmap.getWidth(), bh = image.bitmap.getHeight();
        float k = scale.fit ? Math.min(w / bw, h / bh) : Math.max(w / bw, h / bh);
        float dx = (w - bw * k) / 2, dy = (h - bh * k) / 2;
        int save = canvas.save();
        canvas.clipRect(0, 0, w, h);
        canvas.drawBitmap(image.bitmap, null, new RectF(dx, dy, dx + bw * k, dy + bh * k), new Paint());
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImagePolicy p && p.image.bitmap == image.bitmap && p.scale == scale;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(image.bitmap);
    }
}
