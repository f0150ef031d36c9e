// Stands in for compose ui Modifier.pointerInput (SuspendPointerInputElement).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;

final class PointerInputs {
    static UiModifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new Element(new Object[] {key}, handler));
    }

    /** A pointer input element: equal (same keys and handler instance) elements keep one running handler. */
    static final class Element implements UiModifier {
        final Object[] keys;
        final PointerInputEventHandler handler;

        Element(Object[] keys, PointerInputEventHandler handler) {
            this.keys = keys;
            this.handler = handler;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element e && e.handler == handler && Arrays.equals(e.keys, keys);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(keys) * 31 + System.identityHashCode(handler);
        }
    }
}
