// Stands in for compose ui's Modifier.pointerInput(key1, block) and pointerInput(vararg keys, block) under their R8 holder name.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

final class c51 {
    private c51() {
    }

    static UiModifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, key, handler);
    }

    static UiModifier b(Modifier modifier, Object[] keys, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputs.Element(keys, handler));
    }
}
