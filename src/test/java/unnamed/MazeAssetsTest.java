/*
 * Loads the packaged maze data through AssetLoader under Robolectric and checks every wardrobe
 * card against what the game needs. Each card must have a known outfit key, stats whose level
 * index equals the card id, at least two walk frames and some stand and jump frames, and stats
 * fast enough for a jump to clear a step. It then checks that each enemy type has a sprite, and
 * that the star and coin icons decode with the expected sizes and colours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** data/maze.json gives every wardrobe card playable stats and drawable frames. */
@RunWith(RobolectricTestRunner.class)
public class MazeAssetsTest {
    @Test
    public void everyCardHasFramesAndStatsAndTheIconsDecode() throws Exception {
        IconRegistry r = (IconRegistry) AssetLoader.load(RuntimeEnvironment.getApplication());
        assertTrue(r.cards.size() >= 3);
        for (CardData c : r.cards) {
            assertTrue(Arrays.asList("spring", "summer", "autumn", "winter", "swim", "home", "punk").contains(c.nameKey));
            assertEquals(c.id, c.stats.getLevelIndex());
            assertTrue(c.frames.walkFrames.size() >= 2 && !c.frames.standFrames.isEmpty() && !c.frames.jumpFrames.isEmpty());
            // a jump must clear a 3-block step (48 px) under gravity 0.42
            assertTrue(c.id, c.stats.hearts > 0 && c.stats.getMaxSpeed() > 1 && c.stats.getRunSpeed() * c.stats.getRunSpeed() / 0.84 > 48);
        }
        assertTrue(r.sprites.keySet().containsAll(Enemies.types.keySet()));
        Bitmap star = SpriteDecoder.decode(r.icons.get("star"), r.palette);
        assertEquals(16, star.getWidth());
        assertEquals(16, star.getHeight());
        // A pixel value of 0 is fully transparent ARGB, so the star's corner must decode as
        // see-through.
        assertEquals(0, star.getPixel(0, 0));
        // The star's centre must decode to the exact colour that the palette maps to the key "y".
        assertEquals(r.palette.get("y").intValue(), star.getPixel(8, 8));
        assertEquals(8, SpriteDecoder.decode(r.icons.get("coin"), r.palette).getWidth());
    }
}
