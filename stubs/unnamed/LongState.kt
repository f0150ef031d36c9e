// Stands in for androidx.compose.runtime.MutableLongState under the code's name LongState, over real snapshot state.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class LongState(value: Long) : MutableLongState by mutableLongStateOf(value)
