// Stands in for androidx.compose.runtime.RecomposeScopeImpl under its short name (d = block).
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class at0 extends RecomposeScope {
    public hw d;

    at0(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    hw restartBlock() {
        return d != null ? d : block;
    }
}
