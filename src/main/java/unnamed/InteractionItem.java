package unnamed;

/** One interaction line: an icon (emoji), a title and a description. */
public final class InteractionItem {
    public final String icon;
    public final String title;
    public final String desc;

    public InteractionItem(String icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }
}
