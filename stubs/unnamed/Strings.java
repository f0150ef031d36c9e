// Stands in for kotlin.text.StringsKt.repeat under ComposeUtils' name.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String repeat(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + '.');
        }
        return text.repeat(n);
    }
}
