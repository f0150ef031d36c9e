// Stands in for compose ui semantics pieces FloatFlowCoroutine (scroll capture's scrollBy) reads: node config, keys, Offset.
package unnamed

/** SemanticsPropertyKey. */
class SemanticsKey(@JvmField val name: String)

/** SemanticsConfiguration: props holds the set values; lookup reads one (null when unset). */
class SemanticsConfig {
    @JvmField val props = HashMap<SemanticsKey, Any?>()
    fun lookup(key: SemanticsKey): Any? = props[key]
}

class SemanticsNodeRef(@JvmField val config: SemanticsConfig)

/** ComposeScrollCaptureCallback: the scrolling node it captures. */
class FloatOwner(@JvmField val node: SemanticsNodeRef)

object ActionKeys {
    /** SemanticsActions.ScrollByOffset: suspend (PackedPoint) -> PackedPoint. */
    @JvmField val offsetAction = SemanticsKey("ScrollByOffset")
}

object PropertyKeys {
    @JvmField val scrollRange = SemanticsKey("VerticalScrollAxisRange")
}

/** ScrollAxisRange. */
class ScrollRange

/** Offset: x float bits high, y float bits low. */
class PackedPoint(@JvmField val bits: Long)
