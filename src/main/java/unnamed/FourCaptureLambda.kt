/*
 * Runs one of three actions picked by tag, each reading the untyped captures a to d in its own way
 * and returning Unit. Tag 4 replaces a batch state and scrolls a pager back to page 0. Tag 3
 * copies the shown outfit's image and name into a preview state. Tag 2 retargets a progress value.
 * Any other tag does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No-argument lambda over four captures (R8-merged; tag): 4 the carousel's "another batch",
 * 3 a tap on the wardrobe stage (previews the shown outfit), 2 the backdrop's animation update.
 */
class FourCaptureLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val tag: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag.toInt()) {
            4 -> {
                val batch = c as MutableState<Any?>
                // The batch state is set right away; the scroll to page 0 runs later, in a
                // coroutine on scope b.
                batch.value = KanbanScreens.pickBatch(a as List<*>)
                (b as CoroutineScope).launch { (d as PagerState).scrollToPage(0) }
            }
            3 -> {
                val outfits = b as ArrayList<*>
                // getOrNull gives null for an index outside the list, so an out-of-range index or
                // an asset with no image leaves the preview state unchanged.
                val shown = outfits.getOrNull(((c as MutableState<*>).value as Number).toInt()) as FrameItem?
                val image = shown?.let { (a as SnapshotStateMap<*, *>)[it.asset] }
                if (shown != null && image != null) (d as MutableState<Any?>).value = Pair(image, shown.name)
            }
            2 -> {
                val progress = b as y00
                // updateValues is skipped when both from and to already equal a and c.
                if (progress.from != a || progress.to != c) progress.updateValues(a as Float, c as Float, d as x00)
            }
        }
        return Unit
    }
}
