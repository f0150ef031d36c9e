// Stands in for kotlin.Result.Failure (qu0; ComposeUtils' Failure) and Result.exceptionOrNull (ru0.a).
package unnamed

open class qu0(@JvmField val exception: Throwable) {
    override fun toString() = "Failure($exception)"
}

class Failure(exception: Throwable) : qu0(exception)

object ru0 {
    @JvmStatic
    fun a(value: Any?): Throwable? = (value as? qu0)?.exception
}
