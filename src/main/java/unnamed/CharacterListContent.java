/*
 * Fills the character page's lazy list. It adds one item for the profile header, then one titled
 * Section item per part of the profile, in a fixed order. Each section hands a body number and up
 * to two values to a new SectionBody; values a part does not use are passed as null.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The character page's list content (LazyListScope -> Unit): the header, then one Section per
 * group of kanban.json, the wardrobe, the wallpapers and the master.
 */
public final class CharacterListContent implements Function1<Object, Object> {
    public final CharacterProfile profile;
    public final String stateText;
    public final List wallpapers;
    public final MasterProfile master;
    public final List scenes;
    public final byte tag;

    public CharacterListContent(CharacterProfile profile, String stateText, List wallpapers, MasterProfile master, List scenes, byte tag) {
        this.profile = profile;
        this.stateText = stateText;
        this.wallpapers = wallpapers;
        this.master = master;
        this.scenes = scenes;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object p1) {
        LazyScope scope = (LazyScope) p1;
        scope.item((c, changed) -> {
            KanbanScreens.ProfileHeader(profile, stateText, (xw) c, 0);
            return Unit.INSTANCE;
        });
        // The personality section is the only profile part that passes both a text (summary) and a
        // list (traits).
        section(scope, "\u6027\u683c", 1, profile.summary, profile.traits);
        section(scope, "\u6863\u6848", 2, profile, null);
        section(scope, "\u6545\u4e8b", 3, profile.story, null);
        section(scope, "\u559c\u6b22", 4, null, profile.likes);
        section(scope, "\u53e3\u5934\u7985", 5, null, profile.catchphrases);
        // Body 3 serves both the story and the relationship: each is a single text with no second
        // value.
        section(scope, "\u5173\u7cfb", 3, profile.relationship, null);
        section(scope, "\u6570\u636e", 6, profile.stats, null);
        section(scope, "\u4e92\u52a8", 7, profile.interactions, null);
        section(scope, "\u8863\u6a71", 8, profile.wardrobe, null);
        // The wallpaper section is left out when the list is empty; every other section is always
        // added, even when its values are empty or null.
        if (!wallpapers.isEmpty()) {
            section(scope, "\u58c1\u7eb8", 9, wallpapers, null);
        }
        section(scope, "\u9986\u957f", 10, master, scenes);
        return Unit.INSTANCE;
    }

    private static void section(LazyScope scope, String title, int body, Object a, Object b) {
        scope.item((c, changed) -> {
            xw composer = (xw) c;
            // -1188436 + body gives each body number its own value, so the two body-3 sections get
            // the same one.
            KanbanScreens.Section(title, xe1.P(-1188436 + body, new SectionBody((byte) body, a, b), composer), composer, 0);
            return Unit.INSTANCE;
        });
    }
}
