// Stands in for kotlin.Pair (ao0; e = first, f = second; HouseContent's IndexedPath).
package unnamed;

import java.util.Objects;

public class ao0 {
    public final Object e;
    public final Object f;

    public ao0(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ao0 && Objects.equals(e, ((ao0) other).e) && Objects.equals(f, ((ao0) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
