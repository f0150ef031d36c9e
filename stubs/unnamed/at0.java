// Stands in for androidx.compose.runtime.RecomposeScopeImpl under its short name (d = block).
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class at0 extends RecomposeScope {
    public Function2 d;

    at0(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    Function2 restartBlock() {
        return d != null ? d : block;
    }
}
