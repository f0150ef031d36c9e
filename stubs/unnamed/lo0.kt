// Stands in for androidx.compose.runtime.MutableLongState (lo0, LongState) over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

open class lo0(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun g(): Long = longValue

    fun h(value: Long) {
        longValue = value
    }
}

class LongState(value: Long) : lo0(value)
