// Stands in for androidx.compose.runtime.MutableState under the code's names StateValue and StateHolder, over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface StateValue<T> : MutableState<T>

interface StateHolder<T> : StateValue<T>

/** mutableStateOf: reads in composition subscribe, writes invalidate the readers. */
class SnapshotStateHolder<T>(value: T) : StateHolder<T>, MutableState<T> by mutableStateOf(value) {
    override fun toString() = "StateHolder(value=$value)"
}
