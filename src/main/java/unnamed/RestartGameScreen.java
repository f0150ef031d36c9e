/*
 * The constructor's byte is not stored, so every instance replays the same call: the names map is
 * passed as it is, and flags with its lowest bit set.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.GameScreen (both variants replay the same call). */
public final class RestartGameScreen implements Function2<Object, Object, Object> {
    public final LinkedHashMap names;
    public final int flags;

    public RestartGameScreen(LinkedHashMap names, int flags, byte tag) {
        this.names = names;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.GameScreen(names, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
