// Stands in for kotlin.ranges.IntProgressionIterator (g = hasNext).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class j20 implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean g;

    j20(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.next = first;
        setHasNext(step > 0 ? first <= last : first >= last);
    }

    void setHasNext(boolean hasNext) {
        g = hasNext;
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!g) {
                throw new NoSuchElementException();
            }
            setHasNext(false);
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
