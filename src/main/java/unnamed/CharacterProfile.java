/*
 * Holds one character's profile texts and lists. Every field is set once by the constructor and
 * read by the character page's list content. The lists are stored as the caller passed them, with
 * no copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** The character read from data/kanban.json (KanbanScreen builds it; the content lambda shows it). */
public final class CharacterProfile {
    public final String name;
    public final String nameEn;
    public final String title;
    public final String voice;
    public final String tagline;
    public final String nameOrigin;
    public final String summary;
    /**
     * traits are shown together with summary, while likes and catchphrases each get a section of
     * their own.
     */
    public final List<String> traits;
    public final String story;
    public final List<String> likes;
    public final List<String> catchphrases;
    public final String relationship;
    /**
     * wardrobe, interactions and stats each fill one section of the character list.
     */
    public final ArrayList<FrameItem> wardrobe;
    public final ArrayList<InteractionItem> interactions;
    public final ArrayList<StatItem> stats;
    /** Pairs (Pair) of label and value. */
    public final ArrayList<?> facts;

    public CharacterProfile(String name, String nameEn, String title, String voice, String tagline, String nameOrigin,
            String summary, List<String> traits, String story, List<String> likes, List<String> catchphrases,
            String relationship, ArrayList<FrameItem> wardrobe, ArrayList<InteractionItem> interactions,
            ArrayList<StatItem> stats, ArrayList<?> facts) {
        this.name = name;
        this.nameEn = nameEn;
        this.title = title;
        this.voice = voice;
        this.tagline = tagline;
        this.nameOrigin = nameOrigin;
        this.summary = summary;
        this.traits = traits;
        this.story = story;
        this.likes = likes;
        this.catchphrases = catchphrases;
        this.relationship = relationship;
        this.wardrobe = wardrobe;
        this.interactions = interactions;
        this.stats = stats;
        this.facts = facts;
    }
}
