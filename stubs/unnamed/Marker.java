// Stands in for kotlinx.coroutines.internal.Symbol: a named identity marker.
package unnamed;

final class Marker extends ar {
    final String name;

    Marker(String name, byte tag) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
