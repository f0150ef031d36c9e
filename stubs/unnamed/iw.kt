// Stands in for kotlin.jvm.functions.Function3 (the decompiled three-argument lambda, c = invoke).
package unnamed

interface iw : Function3<Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = c(p1, p2, p3)
}
