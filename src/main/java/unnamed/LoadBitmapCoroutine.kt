package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** Loads portraits/<fileName>.webp into bitmaps[fileName] (the block PreloadFrameCoroutine runs on Dispatchers.IO). */
class LoadBitmapCoroutine(
    context: Context,
    private val fileName: String,
    private val bitmaps: m21,
    scope: xj?
) : a51(2, scope), hw {
    private val appContext = context

    override fun d(p1: Any?, p2: Any?): Any? = (k(p2 as xj?, p1) as a51).o(Unit)

    override fun k(continuation: xj?, value: Any?): xj = LoadBitmapCoroutine(appContext, fileName, bitmaps, continuation)

    override fun o(result: Any?): Any? {
        val image = u81.load(appContext, "portraits/$fileName.webp")
        if (image != null) bitmaps[fileName] = image
        return Unit
    }
}
