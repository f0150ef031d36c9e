// Stands in for kotlin.collections.EmptyList under HouseContent's name.
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List instance = ir.e;

    private EmptyList() {
    }
}
