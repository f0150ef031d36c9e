// Stands in for compose ui Modifier under its R8 name (public: Kotlin holders return it).
package unnamed;

public interface qe0 extends Modifier {
    /** then(other). */
    default qe0 c(Modifier other) {
        return then(other);
    }
}
