// Stands in for androidx.compose.runtime.MutableFloatState (jo0) over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

open class jo0(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun g(): Float = floatValue

    fun h(value: Float) {
        floatValue = value
    }
}
