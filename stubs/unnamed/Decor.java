// Stands in for compose holders under HouseContent's name (background, inset padding, rememberComposableLambda).
package unnamed;

final class Decor {
    private Decor() {
    }

    /** rememberComposableLambda(key, true, block). */
    static hh lambda(int key, Object block, Composer composer) {
        return hh.remember(key, block, composer);
    }
}
