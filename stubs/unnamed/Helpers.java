// Stands in for R8 outlines: setting a node's compound key hash, and getString after kotlin's null check.
package unnamed;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class Helpers {
    private Helpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer same) {
        Updater.set(setKeyHash, composer, hash);
        Updater.syncKeyHash(composer);
    }

    /** Checks the previous getString result (never null) and reads the next one. */
    public static String getStringFor(String previous, JSONObject json, String key) {
        if (previous == null) {
            throw new NullPointerException("getString(...) must not be null");
        }
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw IllegalStates.<RuntimeException>sneaky(e);
        }
    }

}
