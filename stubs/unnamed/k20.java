// Stands in for kotlin.ranges.IntProgression (k20; e = first, f = last) and IntRange (i20, HouseContent's IndexRange).
package unnamed;

import java.util.Iterator;

public class k20 implements Iterable<Integer> {
    public final int e;
    public final int f;
    public final int step;

    public k20(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.e = first;
        this.f = step > 0 ? (first >= last ? last : last - Math.floorMod(last - first, step))
                : (first <= last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? e > f : e < f;
    }

    /** The iterator is an IndexIterator (and so a j20), as every caller casts it. */
    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(e, f, step);
    }

    @Override
    public String toString() {
        return step > 0 ? e + ".." + f + " step " + step : e + " downTo " + f + " step " + -step;
    }
}
