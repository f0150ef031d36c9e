package unnamed;

import java.util.LinkedHashMap;

/** Restart lambda of ComposeUtils.GameScreen (both variants replay the same call). */
public final class RestartGameScreen implements hw {
    public final LinkedHashMap names;
    public final int flags;

    public RestartGameScreen(LinkedHashMap names, int flags, byte tag) {
        this.names = names;
        this.flags = flags;
    }

    @Override
    public Object d(Object composer, Object changed) {
        ComposeUtils.GameScreen(names, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
