/*
 * An immutable record of the master's profile: four strings and two string lists, set once by the
 * constructor.
 */
package unnamed;

import java.util.List;

/** The curator ("master") read from data/site.json's "master" object. */
public final class MasterProfile {
    public final String name;
    public final String title;
    public final String tagline;
    public final String description;
    public final List<String> traits;
    public final List<String> likes;

    public MasterProfile(String name, String title, String tagline, String description, List<String> traits,
            List<String> likes) {
        this.name = name;
        this.title = title;
        this.tagline = tagline;
        this.description = description;
        // The lists are kept as passed, so later changes the caller makes to them show here.
        this.traits = traits;
        this.likes = likes;
    }
}
