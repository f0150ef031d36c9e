// Stands in for kotlin.jvm.functions.Function1 (the decompiled one-argument lambda, g = invoke).
package unnamed

interface dw : Function1<Any?, Any?> {
    fun g(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = g(p1)
}
