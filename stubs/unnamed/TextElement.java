// Stands in for compose foundation's text node pieces BasicText (ComposeUtils.SuggestionText) uses: TextStringSimpleElement, its measure policy, text locals, prefetch.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import java.util.Objects;

/** TextStringSimpleElement: the text, style and line limits of a text node. */
final class TextElement implements UiModifier {
    final String text;
    final FontFamilyHolder style;
    final FontResolver fontResolver;
    final int overflow, maxLines, minLines;
    final boolean softWrap;
    private Texts.TextPolicy layout;

    TextElement(String text, FontFamilyHolder style, FontResolver fontResolver, int overflow, boolean softWrap,
            int maxLines, int minLines) {
        this.text = text;
        this.style = style != null ? style : TextStyles.DEFAULT.body;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    Texts.TextPolicy layout() {
        if (layout == null) {
            layout = new Texts.TextPolicy(text, style.color != 0 ? style.color : Texts.DEFAULT_COLOR, style.fontSize,
                    fontResolver.resolve(style), 0, softWrap, maxLines);
        }
        return layout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextElement e && e.text.equals(text) && e.style == style && e.fontResolver == fontResolver
                && e.overflow == overflow && e.softWrap == softWrap && e.maxLines == maxLines && e.minLines == minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
    }
}

/** The text node's measure policy: lays out and draws the node's TextElement. */
final class TextMeasurePolicy implements MeasurePolicy, ContentDrawer {
    static final TextMeasurePolicy instance = new TextMeasurePolicy();

    static TextElement element(LayoutNode node) {
        for (Object e : node.elements) {
            if (e instanceof TextElement t) return t;
        }
        throw new IllegalStateException("no TextElement on the text node");
    }

    @Override
    public int[] measure(LayoutNode node, int[] c) {
        return element(node).layout().measure(node, c);
    }

    @Override
    public void drawContent(LayoutNode node, Canvas canvas, int w, int h) {
        element(node).layout().drawContent(node, canvas, w, h);
    }
}

/** FontFamily.Resolver: the typeface of a style. */
class FontResolver {
    Typeface resolve(FontFamilyHolder style) {
        return Typeface.create(Typeface.DEFAULT, style.bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}

/** LayoutDirection. */
enum LayoutDirectionValue {
    Ltr, Rtl
}

/** LocalFontFamilyResolver, LocalLayoutDirection, LocalDensity. */
final class Locals {
    static final LocalKey fontResolver = new LocalKey(FontResolver::new);
    static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirectionValue.Ltr);
    static final LocalKey density = AndroidLocals.density;
}

/** LocalBackgroundTextMeasurementExecutor (none unless provided) and the cached "four or more cores" check. */
final class Prefetch {
    static final LocalKey executor = new LocalKey(() -> null);
    static Boolean multiCore;
}

/** BackgroundTextMeasurement: measures the text once off the main thread so fonts and glyphs are cached. */
final class PrefetchTask implements Runnable {
    final FontFamilyHolder style;
    final LayoutDirectionValue layoutDirection;
    final String text;
    final Density density;
    final FontResolver fontResolver;
    final boolean softWrap;

    PrefetchTask(FontFamilyHolder style, LayoutDirectionValue layoutDirection, String text, Density density,
            FontResolver fontResolver, boolean softWrap) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.softWrap = softWrap;
    }

    @Override
    public void run() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.fontSize * density.getFontScale() * density.getDensity());
        paint.setTypeface(fontResolver.resolve(style));
        Layout.getDesiredWidth(text, paint);
    }
}

/** LocalTextSelectionRegistrar (none unless a SelectionContainer provides one). */
final class SelectionLocals {
    static final LocalKey registrar = new LocalKey(() -> null);
}

/** kotlin's require(false) { message } outline. */
final class Requirements {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
