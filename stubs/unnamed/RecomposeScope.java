// Stands in for androidx.compose.runtime.RecomposeScopeImpl: its restart block, replayed by the real runtime.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    public Function2 block;

    RecomposeScope(ScopeUpdateScope real) {
        // The block is read when the runtime replays the scope, as callers assign it afterwards.
        real.updateScope((c, changed) -> {
            Function2 restart = restartBlock();
            if (restart != null) {
                restart.invoke(Composer.of(c), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    Function2 restartBlock() {
        return block;
    }
}
