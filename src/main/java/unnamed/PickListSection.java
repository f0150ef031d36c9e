package unnamed;

import java.util.List;

/**
 * One movie pick: kicker title, main line, poster text (nullable), label/value pairs, an optional
 * footer line and note chips.
 */
public final class PickListSection {
    public final PickTitle title;
    public final String subtitle;
    public final String poster;
    // Each entry is {label, value}.
    public final List<String[]> info;
    public final String footer;
    public final List<String> notes;

    public PickListSection(PickTitle title, String subtitle, String poster, List<String[]> info, String footer,
            List<String> notes) {
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.info = info;
        this.footer = footer;
        this.notes = notes;
    }
}
