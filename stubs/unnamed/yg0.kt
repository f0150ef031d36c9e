// Stands in for androidx.compose.runtime.MutableState (yg0, StateValue, StateHolder) over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface yg0<T> : MutableState<T>

interface StateValue<T> : yg0<T>

interface StateHolder<T> : StateValue<T>

/** mutableStateOf: reads in composition subscribe, writes invalidate the readers. */
class SnapshotStateHolder<T>(value: T) : StateHolder<T>, MutableState<T> by mutableStateOf(value) {
    override fun toString() = "StateHolder(value=$value)"
}
