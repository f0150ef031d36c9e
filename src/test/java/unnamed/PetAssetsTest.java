/*
 * Reads the pet's packaged assets through the same helpers the app uses, KbResources and
 * DeviceVolume. Native graphics mode is on, so WebP images really decode. One test requires every
 * dialogue key to have lines, each line to map to its own voice file, and that file and the
 * background music to be present. The other requires each outfit's open and closed portraits and
 * the wave-clip frames of two outfits to decode, and a missing file to give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The pet's data and art as the app reads them from the packaged assets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetAssetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the whole asset as UTF-8 and parses it as a JSON object. Try-with-resources closes the
     * stream even when parsing throws.
     */
    private JSONObject json(String path) throws Exception {
        try (InputStream in = context.getAssets().open(path)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * AssetManager.openFd only opens assets stored uncompressed in the package, so a compressed or
     * missing file fails here with an exception. The length check also rejects an empty file.
     */
    private void assertStoredUncompressed(String path) throws Exception {
        try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
            assertTrue(path, fd.getLength() > 0);
        }
    }

    @Test
    public void everyLineKeyHasLinesAndEveryLineItsOwnVoiceFile() throws Exception {
        JSONObject lines = json("data/kb-lines.json");
        String[] keys = {"greet", "talk", "talkSpring", "talkSummer", "talkAutumn", "talkSwim", "talkHome",
                "talkPunk", "idle", "pat", "sleep", "wake", "movies"};
        // If two lines shared a voice path, the set would end smaller than count and the "one file
        // per line" check would fail.
        java.util.HashSet<String> paths = new java.util.HashSet<>();
        int count = 0;
        for (String key : keys) {
            assertFalse(key, KbResources.readLines(lines, key).isEmpty());
            for (String line : KbResources.readLines(lines, key)) {
                assertStoredUncompressed(KbResources.voicePath(line));
                paths.add(KbResources.voicePath(line));
                count++;
            }
        }
        assertEquals("one file per line", count, paths.size());
        assertStoredUncompressed(KbResources.BGM_PATH);
        // An unknown key must give an empty list, not null or an exception.
        assertTrue(KbResources.readLines(lines, "noSuchKey").isEmpty());
    }

    @Test
    public void portraitsAndClipFramesDecode() throws Exception {
        DeviceVolume volume = new DeviceVolume(context);
        for (String kind : new String[]{"spring", "summer", "autumn", "winter", "swim", "home", "punk"}) {
            Bitmap open = volume.bitmap("portraits/" + kind + ".webp");
            assertNotNull(kind, open);
            // Only open portraits are held to 440×546; closed portraits need only decode.
            assertEquals(440, open.getWidth());
            assertEquals(546, open.getHeight());
            assertNotNull(kind, volume.bitmap("portraits/" + kind + "-closed.webp"));
        }
        for (String kind : new String[]{"spring", "home"}) {
            JSONObject root = json("anim/" + kind + "/clips.json");
            JSONArray frames = root.getJSONObject("clips").getJSONObject("wave").getJSONArray("frames");
            for (int i = 0; i < frames.length(); i++) {
                String frame = frames.getString(i);
                // Frames equal to the clip's base name are not checked as files. The base name
                // defaults to base.webp when clips.json gives none.
                if (!frame.equals(root.optString("base", "base.webp"))) {
                    assertNotNull(frame, volume.bitmap("anim/" + kind + "/" + frame));
                }
            }
        }
        assertNull(volume.bitmap("portraits/nobody.webp"));
    }
}
