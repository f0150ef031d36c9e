package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.detectTapGestures

/**
 * Pointer handler that runs [action] on each completed tap. One class for several taps of the app
 * (tag 0: the house page's briefing chip, 1: ActionButton, 2: a game card); all do the same.
 */
class TapHandler(private val action: () -> Any?, private val tag: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { action.invoke() })
    }
}
