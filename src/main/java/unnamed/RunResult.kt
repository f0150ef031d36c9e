package unnamed

/** The end of a run: its score, the stored best for this card and map, and whether it was cleared. */
data class RunResult(@JvmField val score: Int, @JvmField val best: Int, @JvmField val cleared: Boolean)
