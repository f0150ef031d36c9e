package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import java.util.Map;

/** The decoded bitmaps the board draws. */
public class MapAssets {
    /** Card id to [stand, walk 0, walk 1, jump]. */
    public final Map<String, List<Bitmap>> characterFrames;
    /** Enemy kind to bitmap. */
    public final Map<String, Bitmap> actorBitmaps;
    /** The star. */
    public final Bitmap spriteBitmap;
    public final Bitmap coinBitmap;
    /** The soft glow behind the player. */
    public final Bitmap haloBitmap;

    public MapAssets(Map characterFrames, Map actorBitmaps, Bitmap spriteBitmap, Bitmap coinBitmap, Bitmap haloBitmap) {
        this.characterFrames = characterFrames;
        this.actorBitmaps = actorBitmaps;
        this.spriteBitmap = spriteBitmap;
        this.coinBitmap = coinBitmap;
        this.haloBitmap = haloBitmap;
    }
}
