// Stands in for compose ui text FontWeight.
package unnamed;

final class FontWeight {
    static final FontWeight SemiBold = new FontWeight(600);
    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
