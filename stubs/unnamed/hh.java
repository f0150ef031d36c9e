// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a real composable lambda, called with our composer.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class hh implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda real;

    hh(ComposableLambda real) {
        this.real = real;
    }

    /** rememberComposableLambda(key, true, block): block is a Function2, Function3 or Function4 taking our composer. */
    public static hh remember(int key, Object block, Composer composer) {
        return new hh(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableBody(block), composer.real, 0));
    }

    /** composableLambdaInstance(key, tracked, block), made outside composition. */
    public static hh instance(int key, boolean tracked, Object block) {
        return new hh(ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposableBody(block)));
    }

    // Unlike ComposableLambdaImpl, which takes a Composer directly, each invoke here also accepts
    // the program's Composer wrapper and passes on its real composer; any other value passes
    // through unchanged.
    private static Object realOf(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) real).invoke(realOf(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) real).invoke(p1, realOf(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) (Object) real).invoke(p1, p2, realOf(composer), changed);
    }
}
