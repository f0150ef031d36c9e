// Stands in for kotlin.text.StringsKt (indexOf$default, getOrNull) under ComposeUtils' name.
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    /** indexOf(char, startIndex, ignoreCase) with a defaults mask: bit 2 start 0, bit 4 case-sensitive. */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        return text.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static Character charAtOrNull(String text, int index) {
        return index >= 0 && index < text.length() ? text.charAt(index) : null;
    }
}
