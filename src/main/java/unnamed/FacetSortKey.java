package unnamed;

import java.util.Comparator;

/** Orders of the house's faces; tag 8: painter's order, farthest (smallest view depth) first. */
public final class FacetSortKey implements Comparator<FacetSample> {
    public final int tag;

    public FacetSortKey(byte tag) {
        if (tag != 8) {
            throw new IllegalArgumentException("FacetSortKey tag " + tag);
        }
        this.tag = tag;
    }

    @Override
    public int compare(FacetSample a, FacetSample b) {
        return Double.compare(a.depth, b.depth);
    }
}
