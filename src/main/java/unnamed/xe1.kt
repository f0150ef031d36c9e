// Holder class (R8 statics): library members here are compose runtime's rememberComposableLambda and kotlin/kotlinx helpers.
package unnamed

import java.io.File
import kotlinx.coroutines.delay

object xe1 {
    /** rememberComposableLambda(key, true, block): block an hw, iw or Function4 taking our composer. */
    @JvmStatic
    fun P(key: Int, block: Any?, composer: xw): hh = hh.remember(key, block, composer)

    /** kotlinx.coroutines.delay. */
    suspend fun F(timeMillis: Long) = delay(timeMillis)

    /** kotlin.io.writeText(file, text, UTF_8). */
    @JvmStatic
    fun a0(file: File, text: String) = file.writeText(text)
}
