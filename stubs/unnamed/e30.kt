// Stands in for an R8 holder of kotlinx.coroutines builders (launch, withContext), kotlin Intrinsics and compose's drawBehind / Canvas.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object e30 {
    /** launch$default: bit 1 = default context, bit 2 = default start; block is suspend CoroutineScope.() -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: Any?, block: Any?, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext,
            block = block as suspend CoroutineScope.() -> Unit
        )

    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    suspend fun R(context: CoroutineContext, block: Any?): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Modifier.drawBehind(onDraw). */
    @JvmStatic
    fun o(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = Draws.drawBehind(modifier, onDraw)

    /** foundation Canvas(modifier, onDraw). */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (Any?) -> Any?, composer: xw, changed: Int) = Draws.canvas(modifier, onDraw, composer)

    /** Intrinsics.areEqual. */
    @JvmStatic
    fun g(a: Any?, b: Any?): Boolean = a == b
}
