// Stands in for compose holders under HouseContent's name (background, statusBarsPadding, rememberComposableLambda).
package unnamed;

final class Decor {
    private Decor() {
    }

    static UiModifier background(Modifier modifier, long color, Shape shape) {
        return DelayKt.background(modifier, color, shape);
    }

    /** statusBarsPadding(): the window's top inset. */
    static UiModifier insetPadding(Modifier modifier) {
        return modifier.then(new InsetPaddingElement());
    }

    /** rememberComposableLambda(key, true, block). */
    static hh lambda(int key, Object block, Composer composer) {
        return hh.remember(key, block, composer);
    }
}

/** Pads the content by the host window's status-bar (top system window) inset. */
final class InsetPaddingElement implements UiModifier, LayoutElement {
    @Override
    public int[] measure(LayoutNode node, int i, int[] c) {
        HostView host = node.host();
        android.view.WindowInsets insets = host != null ? host.getRootWindowInsets() : null;
        int top = insets != null ? insets.getSystemWindowInsetTop() : 0;
        LayoutWrapper padding = new LayoutWrapper(new FixedInsets(0, top, 0, 0));
        padding.setConsumedInsets(InsetValues.NONE);
        return NodeMeasuring.measure(padding, node, i, c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetPaddingElement;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
