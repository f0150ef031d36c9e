// Stands in for kotlinx.coroutines.Dispatchers under its short name (g = IO).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ql {
    public static final CoroutineDispatcher g = Dispatchers.getIO();

    private ql() {
    }
}
