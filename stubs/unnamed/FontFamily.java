// Stands in for compose ui text FontFamily.
package unnamed;

import android.graphics.Typeface;

final class FontFamily {
    static final FontFamily Serif = new FontFamily(Typeface.SERIF);
    final Typeface typeface;

    FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
