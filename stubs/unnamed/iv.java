// Stands in for compose ui text FontStyle under its R8 name (0 Normal, 1 Italic).
package unnamed;

final class iv {
    final int value;

    iv(int value) {
        this.value = value;
    }
}
