// Stands in for a compiled composable lambda's body: the real runtime calls it, the code's block runs with our composer.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
final class ComposableBody implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
    private final Object block;

    ComposableBody(Object block) {
        this.block = block;
    }

    /** The block's arity, so kotlin's checked casts to a function type accept this body. */
    @Override
    public int getArity() {
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    private static Object ours(Object arg) {
        return arg instanceof androidx.compose.runtime.Composer ? Composer.of((androidx.compose.runtime.Composer) arg) : arg;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(ours(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, ours(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, ours(composer), changed);
    }
}
