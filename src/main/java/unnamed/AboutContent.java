package unnamed;

import java.util.List;

/** The About section of data/site.json: its text and the contact links (ContactLink). */
public final class AboutContent {
    public final String text;
    public final List contacts;

    public AboutContent(String text, List contacts) {
        this.text = text;
        this.contacts = contacts;
    }
}
