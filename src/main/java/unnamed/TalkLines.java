package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The pet's lines from data/kb-lines.json, one list per key. themedTalk maps an outfit kind
 * (spring, summer, autumn, swim, home, punk) to its own talk lines.
 */
public final class TalkLines {
    public final ArrayList<String> greet;
    public final ArrayList<String> talk;
    public final Map<String, ArrayList<String>> themedTalk;
    public final ArrayList<String> idle;
    public final ArrayList<String> pat;
    public final ArrayList<String> sleep;
    public final ArrayList<String> wake;
    public final ArrayList<String> movies;

    public TalkLines(ArrayList<String> greet, ArrayList<String> talk, Map<String, ArrayList<String>> themedTalk,
            ArrayList<String> idle, ArrayList<String> pat, ArrayList<String> sleep, ArrayList<String> wake,
            ArrayList<String> movies) {
        this.greet = greet;
        this.talk = talk;
        this.themedTalk = themedTalk;
        this.idle = idle;
        this.pat = pat;
        this.sleep = sleep;
        this.wake = wake;
        this.movies = movies;
    }

    /** The talk lines of the kind, or the plain talk lines when the kind has none. */
    public ArrayList<String> talkFor(String kind) {
        ArrayList<String> themed = themedTalk.get(kind);
        return themed == null || themed.isEmpty() ? talk : themed;
    }
}
