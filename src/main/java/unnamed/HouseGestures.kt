package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.detectDragGestures
import androidx.compose.ui.input.pointer.detectTapGestures

/** The house canvas's pointer handlers: tag 0 picks the room under a tap, 1 turns the camera by a drag. */
class HouseGestures(private val scene: HouseSceneContent, private val tag: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (tag.toInt() == 0) {
            detectTapGestures(onTap = { scene.pick(it.x, it.y) })
        } else {
            detectDragGestures { _, d -> scene.turn(d.x / density, d.y / density) }
        }
    }
}
