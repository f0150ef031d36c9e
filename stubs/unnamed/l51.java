// Stands in for compose ui text FontFamily under its R8 name (c = Serif).
package unnamed;

import android.graphics.Typeface;

final class l51 {
    static final l51 c = new l51(Typeface.SERIF);
    final Typeface typeface;

    l51(Typeface typeface) {
        this.typeface = typeface;
    }
}
