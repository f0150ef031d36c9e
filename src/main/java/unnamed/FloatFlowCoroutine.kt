package unnamed

suspend fun FloatFlowCoroutine(owner: FloatOwner, value: Float): Float {
        @Suppress("UNCHECKED_CAST")
        val handler = owner.node.config.props.get(ActionKeys.offsetAction) as (suspend (PackedPoint) -> PackedPoint)? ?: error("Required value was null.")
        // The result is unused; the cast throws unless the stored value is a ScrollRange.
        owner.node.config.lookup(PropertyKeys.scrollRange) as ScrollRange
        // the value travels in the low 32 bits of the packed pair
        val result = handler(PackedPoint(value.toRawBits().toLong() and 0xFFFFFFFFL))
        // The reply is read back from the same low 32 bits.
        return Float.fromBits((result.bits and 0xFFFFFFFFL).toInt())
    }
