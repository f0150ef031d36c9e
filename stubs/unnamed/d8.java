// Stands in for an R8-merged lambda class with kotlin's "collection is empty" outline (k).
package unnamed;

import java.util.NoSuchElementException;

public class d8 {
    final byte tag;

    /** The merged lambda; tag 0 is spacedBy's alignment (the group placed at the start). */
    public d8(byte tag) {
        this.tag = tag;
    }

    /** minOf/maxOf on an empty collection. */
    public static void k() {
        throw new NoSuchElementException();
    }
}
