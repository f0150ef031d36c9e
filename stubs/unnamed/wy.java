// Stands in for compose ui RectangleShape's class under its R8 name.
package unnamed;

class wy extends BorderValue {
    wy(byte tag) {
        super(tag);
    }
}
