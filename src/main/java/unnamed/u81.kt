// Holder class (R8 statics): library members here are kotlin.io.closeFinally, kotlinx internals, foundation's border and compose ui's Dialog; E is the app's.
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object u81 {
    /** border(width, brush, shape). */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, brush: Any, shape: Any): Modifier = Borders.border(modifier, width, brush as Brush, shape as Shape)

    /** Dialog(onDismissRequest, properties) { content }. */
    @JvmStatic
    fun a(onDismiss: () -> Any?, properties: Any?, content: hh, composer: xw, changed: Int) = LazyLayouts.dialog(onDismiss, content, composer)

    /** Remembered asset image at path (per path); null when missing or undecodable. */
    @JvmStatic
    fun E(path: String, composer: xw): ImageBitmap? {
        val changed = composer.f(path)
        var image = composer.L()
        if (changed || image === ComposerMarkers.EMPTY) {
            image = load(composer.j(AndroidLocals.context) as Context, path)
            composer.f0(image)
        }
        return image as ImageBitmap?
    }

    /** Decodes the asset at path; null on failure. */
    @JvmStatic
    fun load(context: Context, path: String): ImageBitmap? = try {
        context.assets.open(path).use { BitmapFactory.decodeStream(it) }?.let { ImageBitmap(it) }
    } catch (e: IOException) {
        null
    }

    /** aspectRatio(ratio). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = Borders.aspectRatio(modifier, ratio)

    /** Modifier.clickable(enabled, onClick) with a defaults mask (15: enabled, no label, no role). */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        Interactions.clickable(modifier, enabled, onClick, mask)

    /** kotlin.io.closeFinally: closes; a close failure is added to cause when there is one. */
    @JvmStatic
    fun j(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** withContextUndispatched(context, value, countOrElement, block): emits value in context. */
    suspend fun P(context: CoroutineContext, value: Any?, countOrElement: Any?, block: ContextFlow) {
        withContext(context) { block.emit(value) }
    }
}
