package unnamed;

/** One stat cell; unit and note are null when blank. */
public final class StatItem {
    public final String label;
    public final String value;
    public final String unit;
    public final String note;

    public StatItem(String label, String value, String unit, String note) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.note = note;
    }
}
