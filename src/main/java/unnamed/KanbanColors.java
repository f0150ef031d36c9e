package unnamed;

/** The app palette of the character page and the pet (Compose colour longs); the house page's Typography and Palette name the same colours. */
final class KanbanColors {
    static final long backdrop = Typography.backdrop;
    static final long chipFill = Typography.chipFill;
    static final long surface = Palette.surface;
    static final long outline = Palette.outline;
    static final long accent = Typography.accent;
    static final long accentFaded = Colors.color(0x99FFC875L);
    static final long onSurface = Palette.onSurface;
    static final long secondary = Typography.secondary;
    static final long muted = Typography.muted;

    private KanbanColors() {
    }
}
