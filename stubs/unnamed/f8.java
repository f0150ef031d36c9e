// Stands in for compose foundation-layout's Arrangement (Start, Top, ...) under its R8 name.
package unnamed;

class f8 extends Arrangement {
    f8(float spacing, int mode) {
        super(spacing, mode);
    }
}
