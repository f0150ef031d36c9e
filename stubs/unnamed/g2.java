// Stands in for R8 outlines under a short name: string concatenation, getString, key-hash setting.
package unnamed;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class g2 {
    private g2() {
    }

    public static String j(String a, int b, String c) {
        return a + b + c;
    }

    public static String k(String a, String separator, String b) {
        return a + separator + b;
    }

    public static String l(String previous, JSONObject json, String key) {
        return Helpers.getStringFor(previous, json, key);
    }

    @SuppressWarnings("rawtypes")
    public static void p(int hash, xw composer, Function2 setKeyHash, xw same) {
        Helpers.applyKeyHash(hash, composer, setKeyHash, same);
    }
}
