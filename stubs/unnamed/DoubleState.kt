// Stands in for androidx.compose.runtime.MutableDoubleState under the code's name DoubleState, over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf

class DoubleState(value: Double) : MutableDoubleState by mutableDoubleStateOf(value) {
    fun get(): Double = doubleValue

    fun set(value: Double) {
        doubleValue = value
    }
}
