// Stands in for an R8 holder of compose foundation-layout's offset modifiers.
package unnamed;

import kotlin.jvm.functions.Function1;

public class zk {
    zk() {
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
