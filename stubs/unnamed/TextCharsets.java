// Stands in for kotlin.text.Charsets under HouseContent's name.
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset utf8 = qd.a;

    private TextCharsets() {
    }
}
