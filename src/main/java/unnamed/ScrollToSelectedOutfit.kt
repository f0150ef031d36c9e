/*
 * Scrolls Wardrobe's picker row to the selected outfit. invoke starts a suspend block on the
 * continuation passed as its second argument and returns either the block's result or the
 * suspended marker.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Wardrobe's scroll effect: brings the selected outfit into the picker row. */
class ScrollToSelectedOutfit(private val listState: LazyListState, private val selected: MutableState<*>, completion: Continuation<Any?>?, @JvmField val tag: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { listState.animateScrollToItem((selected.value as Number).toInt()) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
