// Stands in for kotlin.collections.CollectionsKt (R8 short names) and its lastOrNull extension (l0).
package unnamed

object gf {
    /** chunked(2). */
    @JvmStatic
    fun a0(iterable: Iterable<Any?>): ArrayList<List<Any?>> = ArrayList(iterable.chunked(2))

    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with a defaults mask. */
    @JvmStatic
    fun j0(iterable: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        iterable.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform
        )

    /** first(). */
    @JvmStatic
    fun e0(list: List<Any?>): Any? = list.first()

    /** drop(1). */
    @JvmStatic
    fun c0(iterable: Iterable<Any?>): List<Any?> = iterable.drop(1)

    /** toMutableList(). */
    @JvmStatic
    fun r0(iterable: Iterable<Any?>): MutableList<Any?> = iterable.toMutableList()

    /** toList(). */
    @JvmStatic
    fun q0(iterable: Iterable<Any?>): List<Any?> = iterable.toList()

    /** sortedWith(comparator). */
    @JvmStatic
    fun o0(iterable: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = iterable.sortedWith(comparator)

    /** plus(elements). */
    @JvmStatic
    fun m0(collection: Collection<Any?>, elements: Iterable<Any?>): List<Any?> = collection + elements
}

/** lastOrNull(). */
fun <T> List<T>.l0(): T? = lastOrNull()
