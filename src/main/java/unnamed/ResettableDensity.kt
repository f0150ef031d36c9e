/*
 * Forwards its nm members to density unchanged and adds a Mutex-based gate. awaitSettle takes the
 * lock and clears both flags. cancel sets finished and releases the lock if it is held. awaitReady
 * waits until a held lock is released and then reports finished.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class ResettableDensity(
    val density: nm,
) : nm {

    val channel = Mutex()

    var finished: Boolean = false

    var pending: Boolean = false

    override fun D(        l: Long    ): Float = density.D(l)

    override fun K(f: Float): Int = density.K(f)

    override fun S(l: Long): Long = density.S(l)

    override fun W(l: Long): Float = density.W(l)

    fun cancel() {
        finished = true

        if (channel.isLocked) {
            channel.unlock(null)
        }
    }

    override fun b(): Float = density.b()

    suspend fun awaitSettle() {
        channel.lock()
        // Both flags are cleared only after channel.lock() returns.
        finished = false
        pending = false
    }

    suspend fun awaitReady(): Boolean {
        // The lock-then-unlock only waits for the current holder to let go; if finished or pending
        // is already set, it returns at once.
        if (!finished && !pending) {
            channel.lock()
            channel.unlock(null)
        }
        return finished
    }

    override fun e0(f: Float): Long = density.e0(f)

    override fun j(): Float = density.j()

    override fun l0(i: Int): Float = density.l0(i)

    override fun n0(f: Float): Float = density.n0(f)

    override fun r(f: Float): Long = density.r(f)
    override fun s(l: Long): Long = density.s(l)
    override fun t(f: Float): Float = density.t(f)
}
