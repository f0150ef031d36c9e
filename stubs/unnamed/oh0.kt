// Stands in for kotlinx.coroutines.sync.Mutex (c = isLocked, d = lock, e = unlock).
package unnamed

import kotlinx.coroutines.sync.Mutex

class oh0 {
    private val mutex = Mutex(false)

    fun c(): Boolean = mutex.isLocked

    suspend fun d() = mutex.lock(null)

    fun e(owner: Any?) = mutex.unlock(owner)
}
