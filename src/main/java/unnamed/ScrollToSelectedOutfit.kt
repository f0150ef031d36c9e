package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Wardrobe's scroll effect: brings the selected outfit into the picker row. */
class ScrollToSelectedOutfit(private val listState: m80, private val selected: yg0<*>, completion: xj?, @JvmField val tag: Byte) : hw {
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? =
        (suspend { listState.animateScrollToItem((selected.value as Number).toInt()) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
