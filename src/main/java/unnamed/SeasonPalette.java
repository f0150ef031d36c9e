package unnamed;

/**
 * Stage colours of one outfit, as packed Color longs. The constructor takes the two translucent
 * glows first and the two dark gradient stops after them, as the tables in KanbanScreens pass them.
 */
public final class SeasonPalette {
    public final long topGlow;
    public final long bottomGlow;
    public final long baseTop;
    public final long baseBottom;

    public SeasonPalette(long topGlow, long bottomGlow, long baseTop, long baseBottom) {
        this.topGlow = topGlow;
        this.bottomGlow = bottomGlow;
        this.baseTop = baseTop;
        this.baseBottom = baseBottom;
    }
}
