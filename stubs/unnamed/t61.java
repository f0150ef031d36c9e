// Stands in for material3 Text under its R8 name (forwards to Texts.text).
package unnamed;

final class t61 {
    /**
     * Unlike material3's Text, this stub takes no textDecoration, textAlign or onTextLayout
     * parameters.
     */
    static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, FontFamilyHolder style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
