/*
 * Loads data/maze.json from the app assets into a new IconRegistry: first the shared palette, then
 * the named icon and sprite frames, then one CardData per entry of cards, each with its own
 * palette, stand, walk and jump frames, and stats. palette turns colour strings into ARGB ints,
 * frame expands run-length rows, and frames fills a map with one frame per key. A missing required
 * key or malformed JSON throws JSONException, and a read error throws IOException.
 */
package unnamed;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads data/maze.json into an IconRegistry. A palette maps one-character keys to "#RRGGBB". A frame
 * is an array of pixel rows; a row written "N*row" stands for N equal rows.
 */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static Object load(Context context) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open("data/maze.json")) {
            byte[] buffer = new byte[8192];
            // Copies the whole file into memory before parsing, because JSONObject needs the full
            // text; the loop ends when read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        IconRegistry registry = new IconRegistry();
        registry.palette.putAll(palette(root.getJSONObject("palette")));
        frames(root.getJSONObject("icons"), registry.icons);
        frames(root.getJSONObject("sprites"), registry.sprites);
        JSONArray cards = root.getJSONArray("cards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            String id = card.getString("id");
            JSONObject f = card.getJSONObject("frames");
            ArrayList<ArrayList<String>> walk = new ArrayList<>();
            JSONArray walkArray = f.getJSONArray("walk");
            for (int w = 0; w < walkArray.length(); w++) {
                walk.add(frame(walkArray.getJSONArray(w)));
            }
            JSONObject s = card.getJSONObject("stats");
            // timeBonus defaults to 0 and stompMultiplier to 1.0 when absent; hearts, speed and
            // jump are required.
            Stats stats = new Stats(id, s.getInt("hearts"), s.getDouble("speed"), s.getDouble("jump"),
                    s.optInt("timeBonus", 0), s.optDouble("stompMultiplier", 1.0));
            // A card without nameKey uses its id as its name key, and a card without a palette
            // object gets an empty map, since palette accepts null.
            registry.cards.add(new CardData(id, card.optString("nameKey", id), card.optString("description", ""),
                    palette(card.optJSONObject("palette")), new FrameSet(frame(f.getJSONArray("stand")), walk,
                    frame(f.getJSONArray("jump"))), stats));
        }
        return registry;
    }

    static LinkedHashMap<String, Integer> palette(JSONObject json) throws JSONException {
        LinkedHashMap<String, Integer> colours = new LinkedHashMap<>();
        for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            // Drops the first character, the '#', parses the rest as hex, and ORs in opaque alpha,
            // so "#336699" becomes 0xFF336699; parsing as long keeps the value positive before the
            // int cast.
            colours.put(key, (int) (0xFF000000L | Long.parseLong(json.getString(key).substring(1), 16)));
        }
        return colours;
    }

    static void frames(JSONObject json, LinkedHashMap into) throws JSONException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, frame(json.getJSONArray(key)));
        }
    }

    static ArrayList<String> frame(JSONArray rows) throws JSONException {
        ArrayList<String> frame = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            String row = rows.getString(i);
            int star = row.indexOf('*');
            int count = 1;
            // Only a purely numeric prefix before the first '*' counts, so "3*abc" gives three
            // "abc" rows, while "*ab" or "a*b" stays one literal row.
            if (star > 0 && row.substring(0, star).matches("\\d+")) {
                count = Integer.parseInt(row.substring(0, star));
                row = row.substring(star + 1);
            }
            for (int n = 0; n < count; n++) {
                frame.add(row);
            }
        }
        return frame;
    }
}
