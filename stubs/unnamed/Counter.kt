// Stands in for androidx.compose.runtime.MutableIntState under the code's name Counter, over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class Counter(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun get(): Int = intValue
}
