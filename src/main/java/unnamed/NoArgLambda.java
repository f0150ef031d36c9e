package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambda class (tag = which lambda): tag 0 is compose ui's node factory
 * (ComposeUiNode.Constructor, LayoutNode.factory), giving a new LayoutNode; tag 26: the Wardrobe picker's token state, starting at 0.
 */
public class NoArgLambda implements NodeFactory, Function0<Object> {
    final byte tag;

    public NoArgLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return new LayoutNode();
            case 26:
                return ot.z(0);
            default:
                throw new IllegalStateException("NoArgLambda tag " + tag);
        }
    }
}
