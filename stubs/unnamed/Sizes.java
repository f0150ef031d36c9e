// Stands in for compose foundation-layout's size modifiers under ComposeUtils' holder name (forwards to Modifiers).
package unnamed;


final class Sizes {
    static final FillSize fillWidth = Modifiers.FILL_WIDTH;
    static final FillSize fillSize = Modifiers.FILL_SIZE;

    static UiModifier height(Modifier modifier, float height) {
        return (UiModifier) Modifiers.height(modifier, height);
    }

    static UiModifier size(Modifier modifier, float width, float height) {
        return (UiModifier) Modifiers.size(modifier, width, height);
    }
}
