/*
 * Switches the displayed frame. It animates to 0, records frameIndex as selected, starts loading
 * the frame's bitmap on the IO dispatcher when it is not already in bitmaps, then marks the frame
 * loaded and animates back to 1. currentIndexState must still equal expectedIndex after the first
 * animation and after the load step. Otherwise a newer selection has taken over and this run
 * stops.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers

internal class PreloadFrameCoroutine(
    private val animator: Animatable,
    private val expectedIndex: Int,
    private val frameIndex: Int,
    private val frameItems: ArrayList<FrameItem>,
    private val currentIndexState: MutableState<Int>,
    private val selectedIndexState: MutableState<Int>,
    private val bitmaps: SnapshotStateMap<Any?, Any?>,
    private val context: Context,
    private val loadedIndexState: MutableState<Int>
) {

    suspend fun run() {
        animator.animateTo(0f, b4.O(200, null, 6))

        // A newer selection has replaced this one.
        if (currentIndexState.value != expectedIndex) return

        selectedIndexState.value = frameIndex

        val fileName = frameItems[frameIndex].asset
        // bitmaps is keyed by asset name, so a bitmap that is already present skips the load.
        if (bitmaps.get(fileName) == null) {
            e30.R(
                Dispatchers.IO,
                LoadBitmapCoroutine(
                    context = context,
                    fileName = fileName,
                    bitmaps = bitmaps,
                    scope = null
                )
            )
        }

        // Checked again after the load step, so a superseded run never publishes loadedIndexState
        // or animates back in.
        if (currentIndexState.value != expectedIndex) return

        loadedIndexState.value = frameIndex

        animator.animateTo(1f, b4.O(260, null, 6))
    }
}
