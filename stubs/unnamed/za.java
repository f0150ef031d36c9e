// Stands in for compose foundation-layout's BoxScope under its R8 name (align).
package unnamed;

interface za {
    Modifier a(Dimension alignment);
}
