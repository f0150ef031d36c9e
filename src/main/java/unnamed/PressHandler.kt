package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.detectTapGestures

/**
 * Pointer handler of a hold-able control: while a finger is down, [pressed] is true and [effect]
 * has been told true; on release or cancel both go back to false.
 */
class PressHandler(private val effect: Effect, private val pressed: StateHolder<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            pressed.value = true
            effect.invoke(true)
            try {
                tryAwaitRelease()
            } finally {
                pressed.value = false
                effect.invoke(false)
            }
        })
    }
}
