package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import java.util.Map;

/** Turns a pixel frame (rows of palette keys) into a bitmap. */
public final class SpriteDecoder {
    /** colors[0] is the colour of a key the palette does not have: clear. */
    public static final int[] colors = {0};

    private SpriteDecoder() {
    }

    /** One bitmap pixel per key; a row shorter than the widest one is clear at its end. */
    public static Bitmap decode(List frame, Map palette) {
        int width = 1;
        for (Object row : frame) {
            width = Math.max(width, ((String) row).length());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, frame.size()), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < frame.size(); y++) {
            String row = (String) frame.get(y);
            for (int x = 0; x < row.length(); x++) {
                Object colour = palette.get(String.valueOf(row.charAt(x)));
                bitmap.setPixel(x, y, colour instanceof Number ? ((Number) colour).intValue() : colors[0]);
            }
        }
        return bitmap;
    }
}
