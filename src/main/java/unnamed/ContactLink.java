package unnamed;

/** A contact of data/site.json: the button label and the URL it opens. */
public final class ContactLink {
    public final String label;
    public final String url;

    public ContactLink(String label, String url) {
        this.label = label;
        this.url = url;
    }
}
