package unnamed;

/**
 * The three screens of the maze game: pick a card, play, see the result. GameLoopCoroutine.kt names
 * this enum Phase (a typealias in GameAliases.kt).
 */
public enum Screen {
    Pick, Play, Over
}
