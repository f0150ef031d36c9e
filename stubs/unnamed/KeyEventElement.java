// Stands in for compose ui's onKeyEvent element: holds the handler (the host view routes no key events).
package unnamed;

final class KeyEventElement implements UiModifier {
    final Effect onKeyEvent;

    KeyEventElement(Effect onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyEventElement k && k.onKeyEvent == onKeyEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onKeyEvent);
    }
}
