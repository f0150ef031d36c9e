package unnamed

// The names GameLoopCoroutine.kt uses for the game's Java types.
typealias Phase = Screen
typealias InputState = InputFlags
typealias StatusText = MapStatus

/** A timed effect of [frames] steps (a bumped block, a taken star); `Effect` is also the lambda interface. */
fun Effect(frames: Int) = EffectTimer(frames)
