/*
 * Replays one of three two-argument KanbanScreens composables with the stored a and b. The tag
 * picks the target and fixes the types that a and b must have.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a two-argument composable (R8-merged: tag 17 ProfileHeader, 18 Section, 19 MasterSection). */
public final class RestartProfilePart implements Function2<Object, Object, Object> {
    public final byte tag;
    public final int changed;
    public final Object a;
    public final Object b;

    public RestartProfilePart(byte tag, int changed, Object a, Object b) {
        this.tag = tag;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        xw c = (xw) composer;
        // Tag 17 expects a CharacterProfile and a String, 18 a String and an hh, and 19 a
        // MasterProfile and a List. Any other tag draws nothing, and a type mismatch throws
        // ClassCastException.
        switch (tag) {
            case 17:
                KanbanScreens.ProfileHeader((CharacterProfile) a, (String) b, c, changed | 1);
                break;
            case 18:
                KanbanScreens.Section((String) a, (hh) b, c, changed | 1);
                break;
            case 19:
                KanbanScreens.MasterSection((MasterProfile) a, (List) b, c, changed | 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
