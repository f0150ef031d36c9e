// Stands in for kotlin.ranges.IntRange (short name).
package unnamed;

public class i20 extends k20 {
    public i20(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public String toString() {
        return e + ".." + f;
    }
}
