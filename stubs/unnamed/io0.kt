// Stands in for androidx.compose.runtime.MutableDoubleState (io0, DoubleState) over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf

open class io0(value: Double) : MutableDoubleState by mutableDoubleStateOf(value) {
    fun g(): Double = doubleValue

    fun h(value: Double) {
        doubleValue = value
    }
}

class DoubleState(value: Double) : io0(value) {
    fun get(): Double = doubleValue

    fun set(value: Double) {
        doubleValue = value
    }
}
