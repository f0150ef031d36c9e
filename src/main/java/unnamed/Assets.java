package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** The name GameScreen builds MapAssets under. */
public final class Assets extends MapAssets {
    public Assets(Map cardFrames, Map spriteBitmaps, Bitmap star, Bitmap coin, Bitmap glow) {
        super(cardFrames, spriteBitmaps, star, coin, glow);
    }
}
