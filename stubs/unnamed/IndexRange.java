// Stands in for kotlin.ranges.IntRange under HouseContent's name.
package unnamed;

public final class IndexRange extends i20 {
    public IndexRange(int first, int last) {
        super(first, last);
    }
}
