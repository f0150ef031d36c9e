package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The app's colours (Compose colour longs, a dark theme with light text) and the game board's paints. */
public final class Palette {
    static final long surface = Colors.color(0xFF1B2238L);
    static final long surfaceActive = Colors.color(0xFF34426AL);
    static final long outline = Colors.color(0xFF3A4766L);
    static final long outlineActive = Colors.color(0xFFFFC857L);
    static final long onSurface = Colors.color(0xFFEDEFF5L);
    static final long buttonText = Colors.color(0xFFFFFFFFL);
    static final long mutedText = Colors.color(0xFF9AA3B8L);
    static final long infoText = Colors.color(0xFFC9D1E3L);
    /** Window-light colours of the board's skyline. */
    public static final int[] accents = {0xFFE8C872, 0xFF7FC8E8, 0xFFE88AA8};
    /** Pixel art: no filtering, so pixels stay sharp when scaled. */
    public static final Paint bitmapPaint = new Paint();
    /** Shared paint for plain rectangles; its colour is set before each use. */
    public static final Paint fillPaint = new Paint();
    public static final Paint haloPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public static final Paint shadowPaint = new Paint();

    static {
        shadowPaint.setColor(0x59000000);
    }

    private Palette() {
    }

    /** A w x h rectangle of colour argb at (tx + dx, ty + dy). */
    public static void fillRect(Canvas canvas, int tx, int ty, float dx, float dy, float w, float h, int argb) {
        fillPaint.setColor(argb);
        canvas.drawRect(tx + dx, ty + dy, tx + dx + w, ty + dy + h, fillPaint);
    }
}
