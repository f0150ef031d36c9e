// Stands in for androidx.compose.runtime.RecomposeScopeImpl: its restart block, replayed by the real runtime.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RecomposeScope {
    public hw block;

    RecomposeScope(ScopeUpdateScope real) {
        // The block is read when the runtime replays the scope, as callers assign it afterwards.
        real.updateScope((c, changed) -> {
            hw restart = restartBlock();
            if (restart != null) {
                restart.d(Composer.of(c), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    hw restartBlock() {
        return block;
    }
}
