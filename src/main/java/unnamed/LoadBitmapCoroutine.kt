/*
 * A two-argument suspend block: invoke makes a fresh copy bound to the continuation it is given
 * and runs its body straight away. The body stores the image for fileName in the shared snapshot
 * map, the same map LoadSelectedOutfit checks before asking for a load.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/** Loads portraits/<fileName>.webp into bitmaps[fileName] (the block PreloadFrameCoroutine runs on Dispatchers.IO). */
class LoadBitmapCoroutine(
    context: Context,
    private val fileName: String,
    private val bitmaps: SnapshotStateMap<Any?, Any?>,
    scope: Continuation<Any?>?
) : SuspendLambda(2, scope), (Any?, Any?) -> Any? {
    private val appContext = context

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>?, p1) as SuspendLambda).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> = LoadBitmapCoroutine(appContext, fileName, bitmaps, continuation)

    override fun invokeSuspend(result: Any?): Any? {
        val image = u81.load(appContext, "portraits/$fileName.webp")
        // On null nothing is stored, so the entry still reads as missing.
        if (image != null) bitmaps[fileName] = image
        return Unit
    }
}
