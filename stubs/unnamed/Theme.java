// Stands in for material3's typography: TextStyle (FontFamilyHolder), Typography (TextStyles) and its local.
package unnamed;

final class Theme {
    static final xp textStyles = new xp(() -> TextStyles.DEFAULT);
    static final xp typography = textStyles;
}

/** LocalTypography's key type and holder under their R8 names. */
class xp extends ThemeKey {
    xp(kotlin.jvm.functions.Function0<?> defaultValue) {
        super(defaultValue);
    }
}

final class k91 {
    static final xp a = Theme.textStyles;
}

/** A text style: size in sp, colour (Compose colour long, 0 = unspecified), weight. */
class FontFamilyHolder implements TextAppearance {
    final float fontSize;
    final long color;
    final boolean bold;

    FontFamilyHolder(float fontSize, long color, boolean bold) {
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
    }
}

/** The typography the code reads: material3's headlineSmall, titleMedium, bodyMedium, labelLarge, bodySmall. */
class TextStyles {
    static final i91 DEFAULT = new i91(new i71(24, 0, false), new i71(28, 0, false), new i71(22, 0, false),
            new i71(16, 0, true), new i71(14, 0, true), new i71(14, 0, false), new i71(12, 0, false), new i71(14, 0, true),
            new i71(12, 0, true));
    final FontFamilyHolder headline, title, body, label, caption;

    TextStyles(FontFamilyHolder headline, FontFamilyHolder title, FontFamilyHolder body, FontFamilyHolder label,
            FontFamilyHolder caption) {
        this.headline = headline;
        this.title = title;
        this.body = body;
        this.label = label;
        this.caption = caption;
    }
}

/** TextStyle under its R8 name. */
class i71 extends FontFamilyHolder {
    i71(float fontSize, long color, boolean bold) {
        super(fontSize, color, bold);
    }
}

/** Typography under its R8 name; fields in material3's order: headlineMedium, titleLarge, titleMedium, titleSmall, bodyMedium, bodySmall, labelLarge, labelMedium. */
class i91 extends ThemeValues {
    final i71 e, g, h, i, k, l, m, n;

    i91(i71 headlineSmall, i71 e, i71 g, i71 h, i71 i, i71 k, i71 l, i71 m, i71 n) {
        super(headlineSmall, h, k, m, l);
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
