package unnamed;

/** The small kicker line above a pick's main line (PickListContent reads section.title.text). */
public final class PickTitle {
    public final String text;

    public PickTitle(String text) {
        this.text = text;
    }
}
