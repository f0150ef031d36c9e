// Stands in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, rememberCoroutineScope) under the code's names.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(k1, k2, k3, k4): block runs as suspend CoroutineScope.() -> Unit (a Function2). */
    public static void launchedEffect(Object k1, Object k2, Object k3, Object k4, Object block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(new Object[] {k1, k2, k3, k4}, (Function2) block, composer.real, 0);
    }

    /** LaunchedEffect(k1, k2, k3). */
    public static void launched(Object k1, Object k2, Object k3, Object block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(k1, k2, k3, (Function2) block, composer.real, 0);
    }

    /** LaunchedEffect(key). */
    public static void launched(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
    }

    /** DisposableEffect(key): effect gets the scope and returns a DisposableEffectResult or an onDispose function. */
    public static void disposable(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) scope -> {
            Object result = effect.invoke(scope);
            if (result instanceof DisposableEffectResult) {
                return result;
            }
            return (DisposableEffectResult) () -> {
                if (result instanceof Function0) {
                    ((Function0) result).invoke();
                }
            };
        }, composer.real, 0);
    }

    /** rememberCoroutineScope's scope (the caller remembers it; forgetting it cancels it). */
    public static CoroutineScope scope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /** Spacer(modifier): a childless node as small as the constraints allow (UI stand-in). */
    public static void spacer(Composer composer, Modifier modifier) {
        LayoutNode.emit(composer, Policies.EMPTY, modifier);
    }
}
