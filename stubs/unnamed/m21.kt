// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf): an observable map.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

open class m21 : MutableMap<Any?, Any?> by SnapshotStateMap()
