// Stands in for kotlin.collections.EmptySet (mr.e).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class mr {
    public static final Set e = Collections.emptySet();

    private mr() {
    }
}
