/*
 * Loads every image a clip names through the loader, then plays them into currentFrame for the
 * clip's loop count, waiting each frame's duration. The run keeps the generation it was started
 * with and compares it with generationSource before publishing anything and after each wait. A
 * newer value in generationSource makes it return with no further writes. If any image is missing,
 * it only sets loadingState to false. At the end it sets loadingState to false and clears
 * currentFrame when clearWhenDone is true.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

internal class AnimationPreloader(
    private val frames: Clip,
    private val pathConfig: AnimationClips,
    private val loader: DeviceVolume,
    private val generation: Int,
    private val clearWhenDone: Boolean,
    private val generationSource: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val currentFrame: MutableState<LoadedImage?>,
    completion: Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) { run() }

    suspend fun run() {
        val loadedImages = ArrayList<LoadedImage?>(frames.fileNames.size)
        var allImagesFound = true

        for (fileName in frames.fileNames) {
            // The empty frame name stands for a frame without an image.
            val path = if (fileName == pathConfig.emptyFrame) {
                null
            } else {
                "anim/${pathConfig.folder}/$fileName"
            }

            if (path == null) {
                loadedImages.add(null)
                continue
            }

            val image = loader.load(path)
            if (image == null) {
                allImagesFound = false
                // One missing image abandons the whole clip, so the partial list is never played.
                break
            }

            loadedImages.add(image)
        }

        // A newer request has replaced this one.
        if (generation != generationSource.intValue) return

        if (!allImagesFound) {
            loadingState.value = false
            return
        }

        var imageIndex = 0
        var loopIndex = 0

        while (true) {
            if (generation != generationSource.intValue) return

            currentFrame.value = loadedImages[imageIndex]

            // The delay falls back to the last listed duration, then to 160. For example,
            // durations [100, 200] over three images give waits of 100, 200 and 200.
            val delayMs = frames.frameDurations.getOrNull(imageIndex)?.toLong()
                ?: frames.frameDurations.lastOrNull()?.toLong()
                ?: 160L

            // Both flags are taken before the index advances. With three images and a loopCount of
            // 2, playback ends after image 2 of the second pass has shown for its delay. A
            // loopCount of 1 or less gives a single pass.
            val isLastImage = imageIndex >= loadedImages.size - 1
            val isLastLoop = loopIndex >= frames.loopCount - 1

            imageIndex++
            if (imageIndex >= loadedImages.size) {
                imageIndex = 0
                loopIndex++
            }

            xe1.F(delayMs)

            if (isLastImage && isLastLoop) {
                // The generation may have changed during the last wait, so it is checked again
                // before writing the final state.
                if (generation != generationSource.intValue) return

                loadingState.value = false
                // The final frame is cleared only when clearWhenDone is true.
                if (clearWhenDone) {
                    currentFrame.value = null
                }
                return
            }
        }
    }
}
