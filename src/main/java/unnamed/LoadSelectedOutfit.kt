/*
 * An effect block whose invoke starts load on the given continuation. load reads the selected
 * index and finds that outfit's asset; only when the snapshot cache has no image under it does it
 * pass Dispatchers.IO and a LoadBitmapCoroutine for the asset to e30.R.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/** Wardrobe's load effect: puts the selected outfit's image into the cache when it is not there yet. */
class LoadSelectedOutfit(
    private val outfits: ArrayList<*>,
    private val selected: MutableState<*>,
    private val imageCache: SnapshotStateMap<Any?, Any?>,
    private val context: Context,
    completion: Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { load() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun load() {
        // An index outside outfits throws here.
        val asset = (outfits[(selected.value as Number).toInt()] as FrameItem).asset
        if (imageCache[asset] == null) e30.R(Dispatchers.IO, LoadBitmapCoroutine(context = context, fileName = asset, bitmaps = imageCache, scope = null))
    }
}
