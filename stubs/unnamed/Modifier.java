// Stands in for compose ui Modifier (+ UiModifier alias): an ordered chain of elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface Modifier {
    /** The elements of this chain, outermost first. */
    default List<Object> elements() {
        return Collections.singletonList(this);
    }

    default UiModifier then(Modifier other) {
        // A null other is treated like an empty chain, whereas Kotlin's non-null parameter in
        // Compose's then would throw.
        if (other == null || other.elements().isEmpty()) return this instanceof UiModifier u ? u : new CombinedModifier(elements());
        if (elements().isEmpty()) return other instanceof UiModifier u ? u : new CombinedModifier(other.elements());
        List<Object> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new CombinedModifier(all);
    }
}

interface UiModifier extends Modifier {
}

final class CombinedModifier implements UiModifier {
    final List<Object> list;

    CombinedModifier(List<Object> list) {
        this.list = list;
    }

    @Override
    public List<Object> elements() {
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier c && c.list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
