// Stands in for kotlin.text.StringsKt.isBlank (y31.U).
package unnamed;

public final class y31 {
    private y31() {
    }

    public static boolean U(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
