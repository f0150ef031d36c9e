// Stands in for compose ui Modifier.Companion (+ ne0.a): the empty modifier chain.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyModifier implements Spacing {
    public static final ne0 INSTANCE = new ne0();

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyModifier;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}

final class ne0 extends EmptyModifier {
    /** Its own instance (INSTANCE is still null here when EmptyModifier initialises first); all are equal. */
    static final ne0 a = new ne0();
}
