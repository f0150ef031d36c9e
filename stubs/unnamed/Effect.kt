// Stands in for kotlin.jvm.functions.Function1 under the code's name Effect (accept = invoke, result dropped).
package unnamed

interface Effect : Function1<Any?, Any?> {
    fun accept(value: Any?) {
        invoke(value)
    }
}
