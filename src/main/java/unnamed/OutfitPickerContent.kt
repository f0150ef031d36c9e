/*
 * Builds the wardrobe picker row: invoke adds one lazy item per outfit index, and item draws that
 * outfit's chip with colours chosen by whether selected equals its index. pick is the chip's tap
 * action. It advances the counter in pickerState before launching, so each launched
 * PreloadFrameCoroutine carries its own token, and it hands selected over to that coroutine
 * instead of setting it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The wardrobe picker row's content (LazyListScope -> Unit): one item per outfit, its label and
 * name, highlighted while selected. A tap takes a new token in pickerState, sets OutfitState.kind and runs
 * PreloadFrameCoroutine, which fades the stage out, switches the selection, loads and fades in.
 */
class OutfitPickerContent(
    private val outfits: ArrayList<*>,
    private val selected: MutableState<*>,
    private val pickerState: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val portraitScale: Animatable,
    private val context: Context,
    private val displayed: MutableState<*>,
    private val imageCache: SnapshotStateMap<Any?, Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyScope
        // Items are added by position, so an item's index is both its place in outfits and the
        // value compared with selected.
        for (index in outfits.indices) {
            scope.item(object : (Any?, Any?) -> Any? {
                override fun invoke(p1: Any?, p2: Any?): Any? {
                    item(index, p1 as xw)
                    return Unit
                }
            })
        }
        return Unit
    }

    private fun item(index: Int, c: xw) {
        val outfit = outfits[index] as FrameItem
        // selected holds an Int index; when it is in range, exactly one chip matches it.
        val chosen = (selected.value as Number).toInt() == index
        val tap = LazyLayouts.remember(c) { TapUnlessMoved(object : () -> Any? { override fun invoke(): Any? = pick(index) }) } as TapUnlessMoved
        val look = xe1.B(hd0.i(ne0.a, tv0.b(10.0f)), if (chosen) KanbanColors.surface else KanbanColors.chipFill, b4.k)
        val border = xe1.d(1.0f, if (chosen) KanbanColors.accent else KanbanColors.outline)
        val modifier = hd0.C(PointerInputs.pointerInput(u81.g(look, border.width, border.brush, tv0.b(10.0f)), outfit.key, tap), 14.0f, 8.0f)
        LazyLayouts.open(c, dg.a(SpacedArrangement(2.0f, true, d8(0.toByte())), n2.s, c, 6), modifier)
        t61.b(outfit.label, null, if (chosen) KanbanColors.accent else KanbanColors.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(c).m, c, 0, 0, 131066)
        t61.b(outfit.name, null, KanbanColors.muted, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(c).n, c, 0, 0, 131066)
        LazyLayouts.close(c)
    }

    @Suppress("UNCHECKED_CAST")
    private fun pick(index: Int): Any? {
        // Read, increment and write all happen before the launch: starting from token 3, two quick
        // taps give 4 and 5, and each coroutine gets its own value.
        val token = (pickerState.value as Number).toInt() + 1
        (pickerState as MutableState<Any?>).value = token
        // The app-wide kind changes at once, before the stage's selection does.
        OutfitState.kind.value = (outfits[index] as FrameItem).asset
        coroutineScope.launch {
            PreloadFrameCoroutine(portraitScale, token, index, outfits as ArrayList<FrameItem>, pickerState as MutableState<Int>,
                selected as MutableState<Int>, imageCache, context, displayed as MutableState<Int>).run()
        }
        return Unit
    }
}
