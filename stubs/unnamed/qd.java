// Stands in for kotlin.text.Charsets under its short name (a = UTF_8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class qd {
    public static final Charset a = StandardCharsets.UTF_8;

    private qd() {
    }
}
