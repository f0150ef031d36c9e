// Stands in for material3 Text (+ foundation's text layout): one node that lays out and draws a string with StaticLayout.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Objects;

final class Texts {
    static final long DEFAULT_COLOR = Colors.color(0xFF000000L);

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, lineHeight,
     * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). Bits of defaults
     * mark parameters not given (13 softWrap, 14 maxLines); a zero colour or size means unspecified.
     */
    static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, FontFamilyHolder style, Composer composer, int changed, int changed1, int defaults) {
        FontFamilyHolder s = style != null ? style : TextStyles.DEFAULT.body;
        // Falls back to fixed black where material3's Text would use LocalContentColor.
        long c = color != 0 ? color : s.color != 0 ? s.color : DEFAULT_COLOR;
        float size = fontSize != 0 ? Float.intBitsToFloat((int) fontSize) : s.fontSize;
        boolean wrap = (defaults & (1 << 13)) != 0 || softWrap;
        int lines = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        boolean bold = fontWeight instanceof FontWeight w ? w.weight >= 600 : s.bold;
        int face = (bold ? Typeface.BOLD : 0) | (fontStyle instanceof FontStyle i && i.value == 1 ? Typeface.ITALIC : 0);
        Typeface typeface = Typeface.create(fontFamily instanceof FontFamily f ? f.typeface : Typeface.DEFAULT, face);
        float spacing = letterSpacing != 0 ? Float.intBitsToFloat((int) letterSpacing) / size : 0;
        if (fontStyle == null && fontFamily == null && spacing == 0) {
            // plain text: foundation's BasicText (the first commit's SuggestionText)
            ComposeUtils.SuggestionText(text == null ? "" : text, modifier == null ? EmptyModifier.INSTANCE : modifier,
                    new FontFamilyHolder(size, c, bold), overflow, wrap, lines, 1, composer, 0);
            return;
        }
        // lineHeight, minLines and overflow are not passed on here, while material3 Text applies
        // all three.
        LayoutNode.emit(composer, new TextPolicy(text, c, size, typeface, spacing, wrap, lines), modifier);
    }

    /** Measures the text at the available width (wrapping when allowed) and draws it at the content box's top left. */
    static final class TextPolicy implements MeasurePolicy, ContentDrawer {
        final String text;
        final long color;
        final float sizeSp;
        final Typeface typeface;
        final float letterSpacing;
        final boolean softWrap;
        final int maxLines;
        private StaticLayout layout;

        TextPolicy(String text, long color, float sizeSp, Typeface typeface, float letterSpacing, boolean softWrap, int maxLines) {
            this.text = text == null ? "" : text;
            this.color = color;
            this.sizeSp = sizeSp;
            this.typeface = typeface;
            this.letterSpacing = letterSpacing;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
        }

        @Override
        public int[] measure(LayoutNode node, int[] c) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            float scale = node.host() != null ? node.host().getResources().getConfiguration().fontScale : 1f;
            paint.setTextSize(sizeSp * scale * node.density());
            paint.setColor(Colors.argb(color));
            paint.setTypeface(typeface);
            paint.setLetterSpacing(letterSpacing);
            int natural = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            int width = softWrap ? Math.min(natural, c[1]) : natural;
            width = Math.max(width, Math.max(c[0], 0));
            // Ellipsizes at the end whenever maxLines is limited, whatever overflow says;
            // Compose's default overflow clips instead.
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                    .setMaxLines(maxLines).setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END)
                    .build();
            // Height is returned unclamped, and without soft wrap the width may exceed c[1];
            // Compose's text layout coerces its size into the incoming constraints.
            return new int[] {width, layout.getHeight()};
        }

        @Override
        public void drawContent(LayoutNode node, Canvas canvas, int w, int h) {
            if (layout != null) layout.draw(canvas);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextPolicy p && p.text.equals(text) && p.color == color && p.sizeSp == sizeSp
                    && p.typeface.equals(typeface) && p.letterSpacing == letterSpacing && p.softWrap == softWrap
                    && p.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, color, sizeSp, typeface, letterSpacing, softWrap, maxLines);
        }
    }
}
