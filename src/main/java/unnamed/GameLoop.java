/*
 * Holds the game screen's state holders and hands them to GameLoopCoroutine, together with the
 * effect's scope and continuation, when the block is invoked with two arguments. The constructor
 * only stores the captures, and nothing runs until invoke(scope, continuation). At the call, each
 * holder is cast to the Compose mutable state type the coroutine takes. The screen state is passed
 * along with status, message, seed and result.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

/**
 * The game screen's LaunchedEffect block (suspend CoroutineScope.() -> Unit). It runs the loop in
 * the effect's own coroutine, and only while the screen is Play and active, so a key change stops it.
 */
public final class GameLoop implements Effect, Function2<Object, Object, Object>, FunctionBase<Object> {
    public final CoroutineScope scope;
    public final InputFlags input;
    public final StateHolder screen;
    public final StateHolder active;
    public final MapPage[] pages;
    public final StateHolder status;
    public final StateHolder message;
    public final LongState frameTime;
    public final Counter counter;
    public final Context context;
    public final StateHolder seed;
    public final StateHolder result;

    public GameLoop(CoroutineScope scope, InputFlags input, StateHolder screen, StateHolder active, MapPage[] pages,
            StateHolder status, StateHolder message, LongState frameTime, Counter counter, Context context, StateHolder seed,
            StateHolder result) {
        this.scope = scope;
        this.input = input;
        this.screen = screen;
        this.active = active;
        this.pages = pages;
        this.status = status;
        this.message = message;
        this.frameTime = frameTime;
        this.counter = counter;
        this.context = context;
        this.seed = seed;
        this.result = result;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        // This check runs once, when the block starts. On any other screen, or when active is
        // false, the block completes at once with Unit and never enters the loop.
        if (screen.getValue() != Screen.Play || !((Boolean) active.getValue()).booleanValue()) {
            return kotlin.Unit.INSTANCE;
        }
        // The coroutine's return value is passed back unchanged, so a suspension marker reaches
        // the caller and the loop carries on when the continuation resumes.
        return GameLoopCoroutineKt.GameLoopCoroutine((kotlinx.coroutines.CoroutineScope) effectScope, pages, input,
                (MutableState) status, (MutableState) message, (MutableLongState) frameTime, (MutableIntState) counter, context,
                (MutableState) seed, (MutableState) result, (MutableState) screen, (Continuation) continuation);
    }

    /** Kotlin checks a suspend block's arity: this is the two-argument one. */
    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public Object invoke(Object effectScope) {
        // Only the scope-and-continuation form can run the loop; the one-argument form has no
        // continuation to resume.
        throw new UnsupportedOperationException("GameLoop runs as a suspend block");
    }
}
