// Stands in for kotlin.ranges.IntProgressionIterator under HouseContent's name (hasMore = hasNext).
package unnamed;

public final class IndexIterator extends j20 {
    public boolean hasMore;

    IndexIterator(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    void setHasNext(boolean hasNext) {
        super.setHasNext(hasNext);
        hasMore = hasNext;
    }
}
