package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the pet's lines and names the asset files that go with them. */
public final class KbResources {
    /** The background music loop (stored uncompressed, so MediaPlayer can open it by descriptor). */
    public static final String BGM_PATH = "audio/bgm.ogg";

    private KbResources() {
    }

    /** The strings of the array under key; a missing key or a non-array value gives an empty list. */
    public static ArrayList<String> readLines(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        ArrayList<String> lines = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            lines.add(array.optString(i));
        }
        return lines;
    }

    /** The voice file of a line: the line's hash code in hex, so each line names its own file. */
    public static String voicePath(String line) {
        return String.format("audio/voice/%08x.ogg", line.hashCode());
    }
}
