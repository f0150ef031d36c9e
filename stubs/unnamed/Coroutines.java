// Stands in for kotlinx.coroutines.BuildersKt.launch$default under HouseContent's name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, Object context, Object block, int mask) {
        return e30.B(scope, context, block, mask);
    }
}
