// Stands in for the compiled setContent call: Kotlin without the Compose plugin cannot call composables, Java can.
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
final class Bridge {
    private Bridge() {
    }

    /** Sets content (a restart lambda taking our composer) under CompositionLocalProvider(locals). */
    static void setContent(Composition composition, ProvidedValue<?>[] locals, Object content) {
        ComposableLambda inner = ComposableLambdaKt.composableLambdaInstance(-1092438419, true, new ComposableBody(content));
        Function2 root = (Function2) (c, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (Function2) inner, (androidx.compose.runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1092438418, true, root));
    }
}
