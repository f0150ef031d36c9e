// Stands in for compose ui ComposeUiNode's setters (R8-merged lambda class; + NodeUpdater, lg aliases).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tags: 0 setModifier, 1 setLocals, 2 setMeasurePolicy, 3 setKeyHash, 6 an empty composable body. */
public class HandleCallback implements Function2<LayoutNode, Object, Unit> {
    final byte tag;

    public HandleCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        switch (tag) {
            case 0 -> node.setModifier((Modifier) value);
            case 1 -> node.locals = value;
            case 2 -> node.setMeasurePolicy((MeasurePolicy) value);
            case 3 -> node.keyHash = (Integer) value;
            default -> { }
        }
        return Unit.INSTANCE;
    }
}

class NodeUpdater extends HandleCallback {
    NodeUpdater(byte tag) {
        super(tag);
    }
}

class lg extends NodeUpdater {
    lg(byte tag) {
        super(tag);
    }
}
