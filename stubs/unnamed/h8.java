// Stands in for compose foundation-layout's Arrangement.spacedBy (SpacedAligned) under its R8 name.
package unnamed;

class h8 extends SpacedArrangement {
    h8(float spacing, boolean rtlMirror, Object alignment) {
        super(spacing, rtlMirror, alignment);
    }
}
