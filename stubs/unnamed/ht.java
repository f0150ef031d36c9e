// Stands in for compose runtime's Operations.setObject outline (ht.B).
package unnamed;

public final class ht {
    private ht() {
    }

    public static void B(cm0 operations, int index, Object value) {
        operations.setObject(index, value);
    }
}
