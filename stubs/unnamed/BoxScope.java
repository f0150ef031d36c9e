// Stands in for compose foundation-layout's BoxScope (align).
package unnamed;

interface BoxScope {
    Modifier a(Dimension alignment);
}
