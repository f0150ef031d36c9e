// Stands in for R8 outlines in ComposeUtils: string building, exception creation, key-hash setting.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExceptionsH {
    private ExceptionsH() {
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatPair(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer same) {
        Helpers.applyKeyHash(hash, composer, setKeyHash, same);
    }
}
