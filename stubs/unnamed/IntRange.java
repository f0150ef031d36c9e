// Stands in for kotlin.ranges.IntRange under ComposeUtils' name (its third argument is the step, always 1).
package unnamed;

public final class IntRange extends i20 {
    public IntRange(int first, int last, int step) {
        super(first, last);
        if (step != 1) {
            throw new IllegalArgumentException("An IntRange steps by 1, not " + step + '.');
        }
    }
}
