// Stands in for kotlin.collections.EmptyList (ir.e; HouseContent's EmptyList.instance).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ir {
    public static final List e = Collections.emptyList();

    private ir() {
    }
}
