// Stands in for kotlin.ranges.RangesKt.until under HouseContent's name.
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    /** from until to: empty when to <= from. */
    public static IndexRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0);
        }
        return new IndexRange(from, to - 1);
    }
}
