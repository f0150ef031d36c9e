// Stands in for compose ui Modifier.Companion (+ ne0.a): the empty modifier chain.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final ne0 INSTANCE = new ne0();

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}

final class ne0 extends EmptyModifier {
    static final ne0 a = EmptyModifier.INSTANCE;
}
