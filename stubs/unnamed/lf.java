// Stands in for kotlin.collections.sortWith (lf.X).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class lf {
    private lf() {
    }

    public static void X(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
