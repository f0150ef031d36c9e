// Stands in for compose foundation-layout's BoxScopeInstance (ab.a) and ColumnScopeInstance (gg.a) under their R8 names.
package unnamed;

interface ab extends za {
    ab a = BoxScopeImpl.INSTANCE;
}

final class gg {
    static final Object a = new Object();
}
