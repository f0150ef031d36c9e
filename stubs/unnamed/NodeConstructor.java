// Stands in for compose ui ComposeUiNode.Constructor / .Companion (+ NodeFactory, UiNodes, UiNode, o50 aliases).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}

interface NodeFactory extends NodeConstructor {
}

final class UiNodes {
    static final NoArgLambda factory = LayoutNode.factory;
}

final class o50 {
    static final NoArgLambda T = LayoutNode.factory;
}

final class UiNode {
    static final UiNode companion = new UiNode();
}
