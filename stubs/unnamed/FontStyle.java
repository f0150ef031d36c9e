// Stands in for compose ui text FontStyle (0 Normal, 1 Italic).
package unnamed;

final class FontStyle {
    final int value;

    FontStyle(int value) {
        this.value = value;
    }
}
