package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Number readers for the data files. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static float[] floats(JSONArray array) throws JSONException {
        float[] out = new float[array.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) array.getDouble(i);
        }
        return out;
    }

    /** null when the key is absent or JSON null. */
    public static Float optFloat(JSONObject obj, String key) throws JSONException {
        return obj.isNull(key) ? null : (float) obj.getDouble(key);
    }
}
