// Holder class (R8 statics): library members here are compose runtime's rememberComposableLambda and kotlin/kotlinx helpers.
package unnamed

import java.io.File
import kotlinx.coroutines.delay

object xe1 {
    /** rememberComposableLambda(key, true, block): block a Function2, Function3 or Function4 taking our composer. */
    @JvmStatic
    fun P(key: Int, block: Any?, composer: xw): hh = hh.remember(key, block, composer)

    /** kotlinx.coroutines.delay. */
    suspend fun F(timeMillis: Long) = delay(timeMillis)

    /** background(color, shape). */
    @JvmStatic
    fun B(modifier: Modifier, color: Long, shape: Shape): Modifier = DelayKt.background(modifier, color, shape)

    /** The pick's poster placeholder (own). */
    @JvmStatic
    fun o(section: PickListSection, modifier: Modifier, composer: xw, changed: Int) = PicksPage.Poster(section, modifier, composer, changed)

    /** One note chip of a pick (own). */
    @JvmStatic
    fun u(note: String, composer: xw, changed: Int) = PicksPage.Chip(note, composer, changed)

    /** background(brush) (a Brush such as ts0), rectangle shape. */
    @JvmStatic
    fun A(modifier: Modifier, brush: Any): Modifier = modifier.then(BackgroundElement(brush as Brush, BorderValue(0)))

    /** background(color), rectangle shape. */
    @JvmStatic
    fun C(modifier: Modifier, color: Long): Modifier = DelayKt.background(modifier, color, BorderValue(0))

    /** BorderStroke(width, color): a = width, b = brush. */
    @JvmStatic
    fun d(width: Float, color: Long): BorderStroke = BorderStroke(width, SolidBrush(color))

    /** kotlin.io.writeText(file, text, UTF_8). */
    @JvmStatic
    fun a0(file: File, text: String) = file.writeText(text)
}
