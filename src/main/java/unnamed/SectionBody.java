/*
 * Draws the content of one Section, chosen by tag, from two captured values a and b, and passes 0
 * as the changed flags to every child composable. Cases 1 and 10 read both a and b, cases 4 and 5
 * read only b, and the rest read only a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of one character-page Section (ColumnScope, composer, changed; R8-merged, tag): 1 a
 * paragraph and tags, 2 the profile's info rows, 3 a paragraph, 4 tags, 5 quote lines, 6 the stat
 * grid, 7 interaction rows, 8 the wardrobe, 9 the wallpaper carousel, 10 the master section.
 */
public final class SectionBody implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    public final Object a;
    public final Object b;

    public SectionBody(byte tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        xw c = (xw) composer;
        switch (tag) {
            case 1:
                // In case 1, a is the paragraph text and b the tag list, drawn in that order.
                KanbanScreens.Paragraph((String) a, c, 0);
                ys.j(c, z01.c(ne0.a, 8.0F));
                KanbanScreens.TagFlow((List) b, c, 0);
                break;
            case 2:
                CharacterProfile profile = (CharacterProfile) a;
                // The two fixed rows come first, from voice and nameOrigin, then one row per fact
                // in list order.
                KanbanScreens.InfoRow("\u58f0\u97f3", profile.voice, c, 0);
                KanbanScreens.InfoRow("\u540d\u5b57", profile.nameOrigin, c, 0);
                for (Object fact : profile.facts) {
                    // Each fact must be a Pair of two Strings, the first used as the label and the
                    // second as the value.
                    KanbanScreens.InfoRow((String) ((Pair) fact).getFirst(), (String) ((Pair) fact).getSecond(), c, 0);
                }
                break;
            case 3:
                KanbanScreens.Paragraph((String) a, c, 0);
                break;
            case 4:
                KanbanScreens.TagFlow((List) b, c, 0);
                break;
            case 5:
                // One QuoteLine is drawn per string in b, so an empty list draws nothing.
                for (Object line : (List) b) {
                    KanbanScreens.QuoteLine((String) line, c, 0);
                }
                break;
            case 6:
                // Cases 6 and 8 need a to be an ArrayList, not just any List, or the cast throws.
                KanbanScreens.StatGrid((ArrayList) a, c, 0);
                break;
            case 7:
                // One InteractionRow is drawn per item of a, in list order.
                for (Object item : (List) a) {
                    KanbanScreens.InteractionRow((InteractionItem) item, c, 0);
                }
                break;
            case 8:
                KanbanScreens.Wardrobe((ArrayList) a, c, 0);
                break;
            case 9:
                KanbanScreens.WallpaperCarousel((List) a, c, 0);
                break;
            case 10:
                KanbanScreens.MasterSection((MasterProfile) a, (List) b, c, 0);
                break;
            // Any other tag draws nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
