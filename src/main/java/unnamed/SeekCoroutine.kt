/*
 * Scrolls to an index plus a pixel offset; a jump of three or more items outside the track's span
 * first moves near the target, then scrollBy consumes the animated deltas.
 */
package unnamed

import kotlin.math.abs

suspend fun ScrollingScope.SeekCoroutine(owner: SeekOwner, index: Int, offset: Float, animation: Spec) {
            val target = owner.indexFor(index)
            owner.scrollTarget.intValue = target
            val isAhead = index > owner.position

            val track = Track(this, owner, 1.toByte())
            val aheadCount = track.size() - owner.position + 1

            // far jumps first move close to the target, then animate the rest
            if ((isAhead && index > track.size()) || (!isAhead && index < owner.position)) {
                if (abs(index - owner.position) >= 3) {
                    // With position 2 and track size 5, aheadCount is 4, so seeking index 20 lands
                    // at 16.
                    val landing = when {
                        isAhead && index - aheadCount < owner.position -> owner.position
                        !isAhead && index + aheadCount > owner.position -> owner.position
                        isAhead -> index - aheadCount
                        else -> index + aheadCount
                    }
                    track.move(landing)
                }
            }

            val targetValue = track.value(index) + offset
            var previous = 0f
            runAnimation(targetValue, animation) { value, _ ->
                previous += track.scrollBy(value - previous)
            }
        }
