// Stands in for kotlin.collections.getOrNull under ComposeUtils' other name.
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static Object getOrNull(int index, List list) {
        return gf.g0(index, list);
    }
}
