// Stands in for kotlin.Unit under its short name (s91.a, typed s91 as KbPetUi declares it).
package unnamed;

public final class s91 {
    public static final s91 a = new s91();

    private s91() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
