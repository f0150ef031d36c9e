// Stands in for an R8 holder of kotlinx internals (threadContextElements) and compose statics.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public class b4 {
    b4() {
    }

    /** threadContextElements(context): the number of ThreadContextElements in it. */
    public static Object K(CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof ThreadContextElement ? (Integer) count + 1 : count);
    }
}
