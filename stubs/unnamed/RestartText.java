/*
 * Replays ComposeUtils.SuggestionText with the stored text, modifier, style, overflow, wrap and
 * line limits, passing the flags with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.SuggestionText: replays the call with the same arguments. */
final class RestartText implements Function2<Object, Object, Object> {
    private final String text;
    private final Modifier modifier;
    private final FontFamilyHolder style;
    private final int overflow, maxLines, minLines, flags;
    private final boolean softWrap;

    RestartText(String text, Modifier modifier, FontFamilyHolder style, int overflow, boolean softWrap, int maxLines,
            int minLines, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.SuggestionText(text, modifier, style, overflow, softWrap, maxLines, minLines, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
