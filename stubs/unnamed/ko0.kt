// Stands in for androidx.compose.runtime.MutableIntState (ko0, Counter) over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

open class ko0(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }

    fun current(): Int = intValue
}

class Counter(value: Int) : ko0(value) {
    fun get(): Int = intValue
}
