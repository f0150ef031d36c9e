/*
 * Runs the engine's primary task for handle 0, otherwise the secondary one.
 */
package unnamed

suspend fun SwitchCoroutine(owner: SwitchOwner, handle: Byte) {
        when (handle) {
            0.toByte() -> owner.engine.primaryTask.perform()
            else -> owner.engine.secondaryTask.perform()
        }
    }
