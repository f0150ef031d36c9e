// Stands in for material3's typography: TextStyle (FontFamilyHolder), Typography (TextStyles) and its local.
package unnamed;

final class Theme {
    static final LocalKey textStyles = new LocalKey(() -> TextStyles.DEFAULT);
}

/** A text style: size in sp, colour (Compose colour long, 0 = unspecified), weight. */
class FontFamilyHolder {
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
    static final TextStyles DEFAULT = new TextStyles(new FontFamilyHolder(24, 0, false), new FontFamilyHolder(16, 0, true),
            new FontFamilyHolder(14, 0, false), new FontFamilyHolder(14, 0, true), new FontFamilyHolder(12, 0, false));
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
