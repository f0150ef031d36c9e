// Stands in for compose's throwIllegalArgumentException outline under its R8 name.
package unnamed;

final class e10 {
    static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
