// Stands in for compose runtime's change-list operation kinds (c = SideEffect).
package unnamed;

public final class rl0 {
    public static final rl0 c = new rl0();

    private rl0() {
    }
}
