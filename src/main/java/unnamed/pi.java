package unnamed;

/**
 * R8-merged no-argument lambda class (tag = which lambda): tag 0 is compose ui's node factory
 * (ComposeUiNode.Constructor, LayoutNode.factory), giving a new LayoutNode.
 */
public class pi implements NodeFactory {
    final byte tag;

    public pi(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return new LayoutNode();
            default:
                throw new IllegalStateException("pi tag " + tag);
        }
    }
}
