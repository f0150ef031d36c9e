package unnamed

/** The HUD line of a run (StatusText in GameLoopCoroutine.kt); equal values are not written again. */
data class MapStatus(@JvmField val lives: Int, @JvmField val coins: Int, @JvmField val starsText: String, @JvmField val timeText: String)
