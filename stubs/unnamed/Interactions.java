// Stands in for compose foundation clickable/scroll and kotlin.io.closeFinally under HouseContent's names.
package unnamed;

import java.io.Closeable;

final class Interactions {
    private Interactions() {
    }

    /** kotlin.io.closeFinally. */
    static void closeFinally(Closeable closeable, Throwable cause) {
        u81.j(closeable, cause);
    }
}
