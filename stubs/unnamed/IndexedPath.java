// Stands in for kotlin.Pair under HouseContent's name.
package unnamed;

public final class IndexedPath extends ao0 {
    public IndexedPath(String first, Integer second) {
        super(first, second);
    }
}
