package unnamed;

/** The pick card's colours (Compose colour longs; used as colours despite the names): kicker, labels, values, divider, footer bar. */
public final class TextTokens {
    static final long TITLE_STYLE = Colors.color(0xFFE8C872L);
    static final long SUBTITLE_STYLE = Colors.color(0xFF9AA3B8L);
    static final long BODY_STYLE = Colors.color(0xFFD6DBE8L);
    static final long CENTER = Colors.color(0xFF2A3142L);
    static final long FOOTER_ALIGN = Colors.color(0xFFE8A0B0L);

    private TextTokens() {
    }
}
