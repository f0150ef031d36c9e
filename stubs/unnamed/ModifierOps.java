// Stands in for R8 holders of compose modifier factories and runtime helpers under HouseContent's names.
package unnamed;

final class ModifierOps {
    private ModifierOps() {
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    static Object createScope(Composer composer) {
        return Effects.scope(composer);
    }
}
