// Stands in for compose ui text FontWeight under its R8 name (i = SemiBold).
package unnamed;

final class kv {
    static final kv i = new kv(600);
    final int weight;

    kv(int weight) {
        this.weight = weight;
    }
}
