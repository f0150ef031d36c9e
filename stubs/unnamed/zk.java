// Stands in for an R8 holder of kotlin.collections listOf / optimizeReadOnlyList (and compose offset modifiers).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class zk {
    zk() {
    }

    /** listOf(element). */
    public static List F(Object element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements). */
    public static List G(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : CollectionsKt.emptyList();
    }

    /** optimizeReadOnlyList. */
    public static List L(List list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return F(list.get(0));
            default:
                return list;
        }
    }

    /** Modifier.offset(x.dp, y.dp). */
    static UiModifier I(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y, null));
    }

    /** Modifier.offset { IntOffset }: block gets the Density and returns the packed IntOffset (x high, y low). */
    static UiModifier H(Modifier modifier, Function1 block) {
        return modifier.then(new OffsetElement(0, 0, block));
    }
}
